// Stand-in for the swipeable card stack library's progress listener (not served): a card's view
// holder that implements it hears how far its card has moved, from -1 (all the way left) through
// 0 (in place) to 1 (all the way right).
package swipecards;

public interface SwipeProgressListener {
    void onSwipeProgress(double progress);
}
