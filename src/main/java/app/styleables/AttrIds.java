/*
 * Holds fixed tables of attribute resource ids, one int array per widget kind, to be passed as the
 * attrs argument of obtainStyledAttributes. Each array lists its ids in ascending order. The
 * position of an id in its array is the index used to read that attribute from the resulting
 * TypedArray.
 */
package app.styleables;

/**
 * Attribute id arrays used with obtainStyledAttributes.
 */
public final class AttrIds {
    /**
     * Two ids, read at TypedArray indices 0 and 1.
     */
    public static final int[] notificationAttrs = {2130903640, 2130903641};

    /**
     * Eighteen ids. A new id must be inserted at its sorted place, which shifts the index of every
     * later entry for all code reading this table by position.
     */
    public static final int[] toolbarAttrs = {16843039, 16843840, 2130903116, 2130903127, 2130903128, 2130903129,
            2130903130, 2130903131, 2130903133, 2130903134, 2130903135, 2130903487, 2130903772, 2130903774, 2130903775,
            2130903778, 2130903855, 2130903858};

    /**
     * Forty-two ids, read only by position like every table here.
     */
    public static final int[] dialogAttrs = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237,
            2130903193, 2130903194, 2130903197, 2130903198, 2130903200, 2130903201, 2130903202, 2130903204, 2130903205,
            2130903206, 2130903207, 2130903208, 2130903209, 2130903210, 2130903215, 2130903216, 2130903217, 2130903219,
            2130903234, 2130903235, 2130903236, 2130903237, 2130903238, 2130903239, 2130903240, 2130903415, 2130903499,
            2130903511, 2130903515, 2130903836, 2130903855, 2130903858, 2130903865, 2130903985, 2130903994};

    public static final int[] chipAttrs = {2130903192, 2130903211, 2130903212, 2130903213, 2130903852, 2130903871,
            2130903872};

    public static final int[] sliderAttrs = {2130903230, 2130903233};

    public static final int[] switchAttrs = {2130903231, 2130903689, 2130903853};

    public static final int[] progressAttrs = {2130903125, 2130903126};

    /**
     * A single id, so a TypedArray built from this array is read only at index 0.
     */
    public static final int[] tabAttrs = {2130903125};

    public static final int[] rangeAttrs = {2130903556, 2130903647};

    public static final int[] inputAttrs = {16843017, 16843264, 2130903484};

    public static final int[] spinnerAttrs = {2130903109, 2130903110, 2130903111, 2130903112};

    public static final int[] seekBarAttrs = {16843296};

    /**
     * Twenty-one ids. The four at indices 1 to 4 are the same ids as the first four of menuAttrs.
     */
    public static final int[] textAttrs = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903116,
            2130903117, 2130903302, 2130903403, 2130903510, 2130903512, 2130903513, 2130903514, 2130903516, 2130903517,
            2130903836, 2130903855, 2130903858, 2130903906, 2130903907};

    public static final int[] checkAttrs = {2130903191, 2130903852, 2130903872};

    public static final int[] calendarAttrs = {16843277, 2130903362, 2130903363, 2130903364, 2130903365, 2130903758,
            2130903822, 2130904091, 2130904092, 2130904093};

    public static final int[] menuAttrs = {16843191, 16843192, 16843193, 16843194, 2130903540, 2130903549, 2130903550,
            2130903557, 2130903558, 2130903562};

    public static final int[] drawerAttrs = {2130903169, 2130904064};

    /**
     * Same two ids in the same order as drawerAttrs, so indices 0 and 1 name the same attributes
     * in both arrays.
     */
    public static final int[] fabAttrs = {2130903169, 2130904064};

    /**
     * These two ids also appear in toolbarAttrs, dialogAttrs, textAttrs and expandableAttrs, but
     * at a different index in each. An index taken from one table therefore cannot be reused with
     * another.
     */
    public static final int[] searchAttrs = {2130903855, 2130903858};

    public static final int[] navAttrs = {16843958, 16844159, 2130903646};

    /**
     * Shares its last two ids with navAttrs, at indices 1 and 2 in both.
     */
    public static final int[] stackAttrs = {16842804, 16844159, 2130903646};

    public static final int[] gridAttrs = {2130903752, 2130903911, 2130904020};

    public static final int[] badgeAttrs = {2130903689};

    public static final int[] ratingAttrs = {2130903132};

    public static final int[] carouselAttrs = {2130903297, 2130903298, 2130903299, 2130903300, 2130903301, 2130903303,
            2130903304, 2130903305, 2130903306, 2130903307};

    public static final int[] bottomAttrs = {16843039, 2130903078, 2130903091, 2130903113, 2130903116, 2130903117,
            2130903403, 2130903695};

    public static final int[] cardAttrs = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
            16843106, 16843107, 16843108, 16843692, 16844165, 2130903472, 2130903481, 2130903955, 2130903989};

    public static final int[] checkboxAttrs = {2130903987};

    /**
     * Sixty-five ids, the largest table in the class.
     */
    public static final int[] expandableAttrs = {16842766, 16842906, 16843039, 16843071, 16843088, 2130903145,
            2130903146, 2130903147, 2130903148, 2130903149, 2130903150, 2130903151, 2130903152, 2130903153, 2130903154,
            2130903155, 2130903308, 2130903309, 2130903310, 2130903311, 2130903312, 2130903313, 2130903407, 2130903408,
            2130903409, 2130903410, 2130903411, 2130903412, 2130903417, 2130903418, 2130903419, 2130903420, 2130903421,
            2130903422, 2130903423, 2130903427, 2130903494, 2130903495, 2130903496, 2130903497, 2130903502, 2130903503,
            2130903504, 2130903505, 2130903782, 2130903783, 2130903784, 2130903785, 2130903786, 2130903795, 2130903796,
            2130903797, 2130903808, 2130903809, 2130903810, 2130903855, 2130903858, 2130903892, 2130903893, 2130903894,
            2130903895, 2130903896, 2130903915, 2130903916, 2130903917};

    /**
     * Three ids, in ascending order like the rest.
     */
    public static final int[] radioAttrs = {16842804, 2130903413, 2130903414};
}
