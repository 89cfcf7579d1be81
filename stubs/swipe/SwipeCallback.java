// Stand-in for the swipeable card stack library's swipe listener (not served): told when the top
// card has been swiped away, then whether another card shows beneath it or the stack is empty.
package swipe;

public interface SwipeCallback {
    /** The top card has left the stack, by finger or by SwipeTouchHelper.swipe. */
    void onSwipeAccepted();

    /** After a swipe, the next card has become the top card. */
    void onAppear();

    /** After a swipe, no card is left. */
    void onHidden();
}
