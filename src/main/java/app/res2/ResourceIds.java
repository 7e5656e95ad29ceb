/*
 * Holds a static table of integer arrays, together with int fields whose values are positions
 * inside those arrays; no method is declared, so all reading happens in callers. A caller takes an
 * array and a companion index field named after it, for example
 * styleableToolbar[styleableToolbarIndex23], which yields 2130969565. Index fields declared
 * without an initializer take Java's default of 0, which is a valid first position. Every member
 * is static and none is final, so all users of the class share the same objects, and a write to
 * any of them is seen by every reader.
 */
package app.res2;

/**
 * Declared final and holding only static members, so it is used through the class name and nothing
 * depends on an instance; each array is built once, when the class is first initialized.
 */
public final class ResourceIds
{
    /**
     * Has no initializer, so its value is 0 and it picks styleableListItem[0], which is 16842964.
     * This field and the eight after it, with values 1 to 8, give one name to each of the nine
     * positions of styleableListItem.
     */
    public static int styleableListItemIndex0;
    public static int styleableListItemIndex1 = 1;
    public static int styleableListItemIndex2 = 2;
    public static int styleableListItemIndex3 = 3;
    public static int styleableListItemIndex4 = 4;
    /**
     * Example: styleableListItem[styleableListItemIndex5] reads position 5 and yields 2130969294,
     * the first of the three consecutive values 2130969294 to 2130969296 held at positions 5 to 7.
     */
    public static int styleableListItemIndex5 = 5;
    public static int styleableListItemIndex6 = 6;
    public static int styleableListItemIndex7 = 7;
    /**
     * 8 is the last valid position because styleableListItem has nine entries; reading position 9
     * of that array throws ArrayIndexOutOfBoundsException, so an entry appended to the array is
     * reachable by name only once a matching field is added here.
     */
    public static int styleableListItemIndex8 = 8;

    /**
     * Indexes attrs2130969290To2130969292, a three-entry array of consecutive values. This field
     * defaults to 0 and selects 2130969290, while the Index2 field two lines down selects
     * 2130969292, the value at the end of the array's name.
     */
    public static int attrs2130969290To2130969292Index0;
    public static int attrs2130969290To2130969292Index1 = 1;
    public static int attrs2130969290To2130969292Index2 = 2;

    /**
     * The styleableTextColor series starts at 1. That array has ten entries, so positions 1 to 9
     * are all named here, and position 0 (16843065) is read without a field. Example:
     * styleableTextColor[styleableTextColorIndex1] is 2130969135.
     */
    public static int styleableTextColorIndex1 = 1;
    public static int styleableTextColorIndex2 = 2;
    public static int styleableTextColorIndex3 = 3;
    public static int styleableTextColorIndex4 = 4;
    public static int styleableTextColorIndex5 = 5;
    public static int styleableTextColorIndex6 = 6;
    public static int styleableTextColorIndex7 = 7;
    public static int styleableTextColorIndex8 = 8;
    /**
     * Position 9 is the last of styleableTextColor and holds 2130969813.
     */
    public static int styleableTextColorIndex9 = 9;

    /**
     * Starts the index fields for styleableToolbar, a 24-entry array; at its default of 0 this one
     * selects 16843039. Positions 0 to 2 hold the three values below 2130968660, and the remaining
     * positions rise from 2130968660 to 2130969565.
     */
    public static int styleableToolbarIndex0;
    public static int styleableToolbarIndex1 = 1;
    public static int styleableToolbarIndex2 = 2;
    public static int styleableToolbarIndex3 = 3;
    public static int styleableToolbarIndex4 = 4;
    public static int styleableToolbarIndex5 = 5;
    public static int styleableToolbarIndex6 = 6;
    public static int styleableToolbarIndex7 = 7;
    public static int styleableToolbarIndex8 = 8;
    public static int styleableToolbarIndex9 = 9;
    public static int styleableToolbarIndex10 = 10;
    public static int styleableToolbarIndex11 = 11;
    public static int styleableToolbarIndex12 = 12;
    public static int styleableToolbarIndex13 = 13;
    public static int styleableToolbarIndex14 = 14;
    public static int styleableToolbarIndex15 = 15;
    public static int styleableToolbarIndex16 = 16;
    public static int styleableToolbarIndex17 = 17;
    public static int styleableToolbarIndex18 = 18;
    public static int styleableToolbarIndex19 = 19;
    public static int styleableToolbarIndex20 = 20;
    public static int styleableToolbarIndex21 = 21;
    /**
     * 23 selects the final toolbar entry, 2130969565; the field just above, with value 21, selects
     * 2130969553.
     */
    public static int styleableToolbarIndex23 = 23;

    /**
     * The only index field declared for attrs16843071To2130968912; position 3 of that
     * thirteen-entry array is 2130968738.
     */
    public static int attrs16843071To2130968912Index3 = 3;

    /**
     * Defaults to 0 and selects 2130968746, the first of the eleven consecutive values 2130968746
     * to 2130968756 in attrs2130968746To2130968756.
     */
    public static int attrs2130968746To2130968756Index0;

    /**
     * Index fields for attrs16842804To2130969737, a 42-entry array with positions 0 to 41; at its
     * default of 0 this one selects 16842804. Positions 0 to 6 hold the seven values below
     * 2130968765, and positions 7 onward hold the larger ones.
     */
    public static int attrs16842804To2130969737Index0;
    public static int attrs16842804To2130969737Index1 = 1;
    public static int attrs16842804To2130969737Index2 = 2;
    public static int attrs16842804To2130969737Index3 = 3;
    public static int attrs16842804To2130969737Index4 = 4;
    public static int attrs16842804To2130969737Index5 = 5;
    /**
     * 6 selects 16843237, the last of the small values; the next field, with value 7, moves on to
     * 2130968765.
     */
    public static int attrs16842804To2130969737Index6 = 6;
    public static int attrs16842804To2130969737Index7 = 7;
    public static int attrs16842804To2130969737Index8 = 8;
    public static int attrs16842804To2130969737Index9 = 9;
    public static int attrs16842804To2130969737Index10 = 10;
    public static int attrs16842804To2130969737Index11 = 11;
    public static int attrs16842804To2130969737Index12 = 12;
    public static int attrs16842804To2130969737Index13 = 13;
    public static int attrs16842804To2130969737Index14 = 14;
    public static int attrs16842804To2130969737Index15 = 15;
    public static int attrs16842804To2130969737Index16 = 16;
    public static int attrs16842804To2130969737Index17 = 17;
    public static int attrs16842804To2130969737Index18 = 18;
    public static int attrs16842804To2130969737Index19 = 19;
    public static int attrs16842804To2130969737Index20 = 20;
    public static int attrs16842804To2130969737Index21 = 21;
    public static int attrs16842804To2130969737Index22 = 22;
    public static int attrs16842804To2130969737Index23 = 23;
    public static int attrs16842804To2130969737Index24 = 24;
    public static int attrs16842804To2130969737Index25 = 25;
    public static int attrs16842804To2130969737Index26 = 26;
    public static int attrs16842804To2130969737Index27 = 27;
    public static int attrs16842804To2130969737Index28 = 28;
    public static int attrs16842804To2130969737Index29 = 29;
    public static int attrs16842804To2130969737Index30 = 30;
    public static int attrs16842804To2130969737Index31 = 31;
    public static int attrs16842804To2130969737Index32 = 32;
    public static int attrs16842804To2130969737Index33 = 33;
    public static int attrs16842804To2130969737Index34 = 34;
    public static int attrs16842804To2130969737Index35 = 35;
    public static int attrs16842804To2130969737Index36 = 36;
    /**
     * 37 selects 2130969553. That value also appears in styleableToolbar,
     * attrs2130969553And2130969561 and several other arrays, at other positions, so this index is
     * meaningful only for attrs16842804To2130969737.
     */
    public static int attrs16842804To2130969737Index37 = 37;
    public static int attrs16842804To2130969737Index39 = 39;
    public static int attrs16842804To2130969737Index40 = 40;
    /**
     * 41 is the last position of the array and selects 2130969737, the value its name ends with.
     */
    public static int attrs16842804To2130969737Index41 = 41;

    /**
     * The name gives the first and last values of attrs2130969170To2130969173, not a count. The
     * array holds three entries, 2130969170, 2130969172 and 2130969173, so the valid positions are
     * 0 to 2, and Index1 selects 2130969172.
     */
    public static int attrs2130969170To2130969173Index0;
    public static int attrs2130969170To2130969173Index1 = 1;
    public static int attrs2130969170To2130969173Index2 = 2;

    /**
     * The array has two entries, so 0 and 1 are its only valid positions: Index0 selects
     * 2130968804 and Index1 selects 2130968807.
     */
    public static int attrs2130968804And2130968807Index0;
    public static int attrs2130968804And2130968807Index1 = 1;

    /**
     * attrs2130968805To2130969551 holds 2130968805, 2130969352 and 2130969551, so Index1 selects
     * 2130969352, the same value that is the sole entry of attrsOnly2130969352.
     */
    public static int attrs2130968805To2130969551Index0;
    public static int attrs2130968805To2130969551Index1 = 1;
    public static int attrs2130968805To2130969551Index2 = 2;

    /**
     * Index0 and Index1 select 2130968684 and 2130968685 from attrs2130968684And2130968685.
     */
    public static int attrs2130968684And2130968685Index0;
    public static int attrs2130968684And2130968685Index1 = 1;

    /**
     * Fields for attrs16842766To2130969827, a 17-entry array with positions 0 to 16. Index0
     * selects 16842766, Index11 selects 2130969503 and Index12 selects 2130969529.
     */
    public static int attrs16842766To2130969827Index0;
    public static int attrs16842766To2130969827Index1 = 1;
    public static int attrs16842766To2130969827Index2 = 2;
    public static int attrs16842766To2130969827Index3 = 3;
    public static int attrs16842766To2130969827Index4 = 4;
    public static int attrs16842766To2130969827Index5 = 5;
    public static int attrs16842766To2130969827Index6 = 6;
    public static int attrs16842766To2130969827Index7 = 7;
    public static int attrs16842766To2130969827Index8 = 8;
    public static int attrs16842766To2130969827Index9 = 9;
    public static int attrs16842766To2130969827Index10 = 10;
    public static int attrs16842766To2130969827Index11 = 11;
    public static int attrs16842766To2130969827Index12 = 12;
    /**
     * 15 selects 2130969571, and the following field, 16, selects 2130969827, the array's last
     * entry.
     */
    public static int attrs16842766To2130969827Index15 = 15;
    public static int attrs16842766To2130969827Index16 = 16;

    /**
     * Selects the only entry of attrsOnly2130968684, so 0 is its sole valid value; the same number
     * 2130968684 is also position 0 of attrs2130968684And2130968685.
     */
    public static int attrsOnly2130968684Index0;

    /**
     * attrs16843017To2130969109 holds 16843017, 16843264 and 2130969109, and these three fields
     * select them in that order.
     */
    public static int attrs16843017To2130969109Index0;
    public static int attrs16843017To2130969109Index1 = 1;
    public static int attrs16843017To2130969109Index2 = 2;

    /**
     * The middle entry of attrs2130969167To2130969812 is 2130969171, so Index1 selects 2130969171
     * and Index2 selects 2130969812.
     */
    public static int attrs2130969167To2130969812Index0;
    public static int attrs2130969167To2130969812Index1 = 1;
    public static int attrs2130969167To2130969812Index2 = 2;

    /**
     * attrs2130968653To2130968660 holds five entries: the four consecutive values 2130968653 to
     * 2130968656, then 2130968660 at position 4, which Index4 selects.
     */
    public static int attrs2130968653To2130968660Index0;
    public static int attrs2130968653To2130968660Index1 = 1;
    public static int attrs2130968653To2130968660Index2 = 2;
    public static int attrs2130968653To2130968660Index3 = 3;
    public static int attrs2130968653To2130968660Index4 = 4;

    /**
     * Seven fields, 0 to 6, one for each entry of attrs16843296To2130969581; Index0 selects
     * 16843296 and Index6 selects 2130969581.
     */
    public static int attrs16843296To2130969581Index0;
    public static int attrs16843296To2130969581Index1 = 1;
    public static int attrs16843296To2130969581Index2 = 2;
    public static int attrs16843296To2130969581Index3 = 3;
    public static int attrs16843296To2130969581Index4 = 4;
    public static int attrs16843296To2130969581Index5 = 5;
    public static int attrs16843296To2130969581Index6 = 6;

    /**
     * Fields for attrs16842964To2130969789, a 22-entry array with positions 0 to 21. Index0
     * selects 16842964, and Index5 selects 16843237, the last value below 2130968660.
     */
    public static int attrs16842964To2130969789Index0;
    public static int attrs16842964To2130969789Index1 = 1;
    public static int attrs16842964To2130969789Index2 = 2;
    public static int attrs16842964To2130969789Index3 = 3;
    public static int attrs16842964To2130969789Index4 = 4;
    public static int attrs16842964To2130969789Index5 = 5;
    public static int attrs16842964To2130969789Index6 = 6;
    public static int attrs16842964To2130969789Index7 = 7;
    public static int attrs16842964To2130969789Index8 = 8;
    public static int attrs16842964To2130969789Index9 = 9;
    public static int attrs16842964To2130969789Index10 = 10;
    public static int attrs16842964To2130969789Index11 = 11;
    public static int attrs16842964To2130969789Index12 = 12;
    public static int attrs16842964To2130969789Index13 = 13;
    public static int attrs16842964To2130969789Index14 = 14;
    public static int attrs16842964To2130969789Index15 = 15;
    public static int attrs16842964To2130969789Index16 = 16;
    /**
     * 19 selects 2130969623; Index20 and Index21 then select 2130969624 and 2130969789.
     */
    public static int attrs16842964To2130969789Index19 = 19;
    public static int attrs16842964To2130969789Index20 = 20;
    public static int attrs16842964To2130969789Index21 = 21;

    /**
     * Four fields for the four entries of attrs16842766To2130969584: 16842766, 2130968763,
     * 2130969550 and 2130969584.
     */
    public static int attrs16842766To2130969584Index0;
    public static int attrs16842766To2130969584Index1 = 1;
    public static int attrs16842766To2130969584Index2 = 2;
    public static int attrs16842766To2130969584Index3 = 3;

    /**
     * The series begins at 1. attrs16843277To2130969860 has eleven entries, so Index1 selects
     * 2130968660 and Index10 selects the last entry, 2130969860, while position 0 (16843277) is
     * read without a field.
     */
    public static int attrs16843277To2130969860Index1 = 1;
    public static int attrs16843277To2130969860Index2 = 2;
    public static int attrs16843277To2130969860Index3 = 3;
    public static int attrs16843277To2130969860Index4 = 4;
    public static int attrs16843277To2130969860Index5 = 5;
    /**
     * 7 selects 2130969514; values 8 to 10 then select the consecutive run 2130969858 to
     * 2130969860.
     */
    public static int attrs16843277To2130969860Index7 = 7;
    public static int attrs16843277To2130969860Index8 = 8;
    public static int attrs16843277To2130969860Index9 = 9;
    public static int attrs16843277To2130969860Index10 = 10;

    /**
     * Ten fields for the ten entries of attrs16843191To2130969209. Positions 0 to 3 hold the run
     * 16843191 to 16843194, and Index9 selects 2130969209.
     */
    public static int attrs16843191To2130969209Index0;
    public static int attrs16843191To2130969209Index1 = 1;
    public static int attrs16843191To2130969209Index2 = 2;
    public static int attrs16843191To2130969209Index3 = 3;
    public static int attrs16843191To2130969209Index4 = 4;
    public static int attrs16843191To2130969209Index5 = 5;
    public static int attrs16843191To2130969209Index6 = 6;
    public static int attrs16843191To2130969209Index7 = 7;
    public static int attrs16843191To2130969209Index8 = 8;
    public static int attrs16843191To2130969209Index9 = 9;

    /**
     * Fields for the thirteen-entry attrs16843237To2130969624; Index0 selects 16843237 and Index7
     * selects 2130969529.
     */
    public static int attrs16843237To2130969624Index0;
    public static int attrs16843237To2130969624Index1 = 1;
    public static int attrs16843237To2130969624Index2 = 2;
    public static int attrs16843237To2130969624Index3 = 3;
    public static int attrs16843237To2130969624Index4 = 4;
    public static int attrs16843237To2130969624Index5 = 5;
    public static int attrs16843237To2130969624Index6 = 6;
    public static int attrs16843237To2130969624Index7 = 7;
    /**
     * 11 selects 2130969623, and the next field, 12, selects the last entry, 2130969624.
     */
    public static int attrs16843237To2130969624Index11 = 11;
    public static int attrs16843237To2130969624Index12 = 12;

    /**
     * Fields for the eleven-entry attrs16843015To2130969829; Index4 selects 2130968730 and Index6
     * selects 2130968757.
     */
    public static int attrs16843015To2130969829Index0;
    public static int attrs16843015To2130969829Index1 = 1;
    public static int attrs16843015To2130969829Index2 = 2;
    public static int attrs16843015To2130969829Index3 = 3;
    public static int attrs16843015To2130969829Index4 = 4;
    public static int attrs16843015To2130969829Index6 = 6;
    public static int attrs16843015To2130969829Index7 = 7;
    public static int attrs16843015To2130969829Index8 = 8;
    public static int attrs16843015To2130969829Index9 = 9;
    /**
     * 10 selects 2130969829, which is also position 1 of attrs2130968735And2130969829 and the only
     * entry of attrsOnly2130969829.
     */
    public static int attrs16843015To2130969829Index10 = 10;

    public static int attrs2130968735And2130969829Index0;
    public static int attrs2130968735And2130969829Index1 = 1;

    /**
     * These select 2130969553 and 2130969561 from the two-entry attrs2130969553And2130969561.
     */
    public static int attrs2130969553And2130969561Index0;
    public static int attrs2130969553And2130969561Index1 = 1;

    /**
     * attrs16843958To2130969298 and attrs16842804To2130969298 share their entries at positions 1
     * and 2 (16844159 and 2130969298) and differ only at position 0. The Index1 and Index2 fields
     * of either group therefore read the same values, but each group is meant for its own array.
     */
    public static int attrs16843958To2130969298Index0;
    public static int attrs16843958To2130969298Index1 = 1;
    public static int attrs16843958To2130969298Index2 = 2;

    /**
     * Index0 here selects 16842804, the first entry of attrs16842804To2130969298.
     */
    public static int attrs16842804To2130969298Index0;
    public static int attrs16842804To2130969298Index1 = 1;
    public static int attrs16842804To2130969298Index2 = 2;

    /**
     * Five fields for attrs2130969317To2130969775, whose entries are 2130969317, 2130969319,
     * 2130969446, 2130969632 and 2130969775.
     */
    public static int attrs2130969317To2130969775Index0;
    public static int attrs2130969317To2130969775Index1 = 1;
    public static int attrs2130969317To2130969775Index2 = 2;
    public static int attrs2130969317To2130969775Index3 = 3;
    public static int attrs2130969317To2130969775Index4 = 4;

    /**
     * The series for attrs16842931To2130969798, a 36-entry array with positions 0 to 35, starts at
     * 1: Index1 selects 16842964, and position 0 (16842931) is read without a field. Index28
     * selects 2130969382.
     */
    public static int attrs16842931To2130969798Index1 = 1;
    public static int attrs16842931To2130969798Index2 = 2;
    public static int attrs16842931To2130969798Index3 = 3;
    public static int attrs16842931To2130969798Index4 = 4;
    public static int attrs16842931To2130969798Index5 = 5;
    public static int attrs16842931To2130969798Index6 = 6;
    public static int attrs16842931To2130969798Index7 = 7;
    public static int attrs16842931To2130969798Index8 = 8;
    public static int attrs16842931To2130969798Index9 = 9;
    public static int attrs16842931To2130969798Index10 = 10;
    public static int attrs16842931To2130969798Index11 = 11;
    public static int attrs16842931To2130969798Index12 = 12;
    public static int attrs16842931To2130969798Index13 = 13;
    public static int attrs16842931To2130969798Index14 = 14;
    public static int attrs16842931To2130969798Index15 = 15;
    public static int attrs16842931To2130969798Index16 = 16;
    public static int attrs16842931To2130969798Index17 = 17;
    public static int attrs16842931To2130969798Index18 = 18;
    public static int attrs16842931To2130969798Index19 = 19;
    public static int attrs16842931To2130969798Index20 = 20;
    public static int attrs16842931To2130969798Index21 = 21;
    public static int attrs16842931To2130969798Index22 = 22;
    public static int attrs16842931To2130969798Index23 = 23;
    public static int attrs16842931To2130969798Index24 = 24;
    public static int attrs16842931To2130969798Index25 = 25;
    public static int attrs16842931To2130969798Index26 = 26;
    public static int attrs16842931To2130969798Index27 = 27;
    public static int attrs16842931To2130969798Index28 = 28;
    /**
     * 31 selects 2130969626. Values 31 to 34 cover the consecutive run 2130969626 to 2130969629,
     * and 35 selects the last entry, 2130969798.
     */
    public static int attrs16842931To2130969798Index31 = 31;
    public static int attrs16842931To2130969798Index32 = 32;
    public static int attrs16842931To2130969798Index33 = 33;
    public static int attrs16842931To2130969798Index34 = 34;
    public static int attrs16842931To2130969798Index35 = 35;

    /**
     * The default of 0 is the only valid position of attrsOnly2130969352, whose single entry is
     * 2130969352.
     */
    public static int attrsOnly2130969352Index0;

    /**
     * Selects 16842948, position 0 of the twelve-entry attrs16842948To2130969601; this is the only
     * index field declared for that array.
     */
    public static int attrs16842948To2130969601Index0;

    /**
     * The default of 0 reads the sole entry of attrsOnly2130969176.
     */
    public static int attrsOnly2130969176Index0;

    /**
     * The default of 0 reads the sole entry of attrsOnly2130968691.
     */
    public static int attrsOnly2130968691Index0;

    /**
     * attrs2130968918To2130968928 has ten entries and does not contain 2130968923, so Index4
     * selects 2130968922 and Index5 moves straight to 2130968924.
     */
    public static int attrs2130968918To2130968928Index0;
    public static int attrs2130968918To2130968928Index1 = 1;
    public static int attrs2130968918To2130968928Index2 = 2;
    public static int attrs2130968918To2130968928Index3 = 3;
    public static int attrs2130968918To2130968928Index4 = 4;
    public static int attrs2130968918To2130968928Index5 = 5;
    public static int attrs2130968918To2130968928Index6 = 6;
    public static int attrs2130968918To2130968928Index7 = 7;
    public static int attrs2130968918To2130968928Index8 = 8;
    public static int attrs2130968918To2130968928Index9 = 9;

    /**
     * Of8 and Of10 tell apart two arrays that both begin with 16843039 and end with 2130969561.
     * attrs16843039To2130969561Of8 holds eight entries; there Index2 selects 16843840 and Index6
     * selects 2130969553, and these fields apply only to the Of8 array.
     */
    public static int attrs16843039To2130969561Of8Index2 = 2;
    public static int attrs16843039To2130969561Of8Index3 = 3;
    public static int attrs16843039To2130969561Of8Index4 = 4;
    public static int attrs16843039To2130969561Of8Index5 = 5;
    public static int attrs16843039To2130969561Of8Index6 = 6;

    /**
     * Ten fields, 0 to 9, for attrs16843039To2130969561Of10. There Index2 selects 2130968632, not
     * the 16843840 that the same position holds in the Of8 array, and Index9 selects 2130969561.
     */
    public static int attrs16843039To2130969561Of10Index0;
    public static int attrs16843039To2130969561Of10Index1 = 1;
    public static int attrs16843039To2130969561Of10Index2 = 2;
    public static int attrs16843039To2130969561Of10Index3 = 3;
    public static int attrs16843039To2130969561Of10Index4 = 4;
    public static int attrs16843039To2130969561Of10Index5 = 5;
    public static int attrs16843039To2130969561Of10Index6 = 6;
    public static int attrs16843039To2130969561Of10Index7 = 7;
    public static int attrs16843039To2130969561Of10Index8 = 8;
    public static int attrs16843039To2130969561Of10Index9 = 9;

    /**
     * Fields for attrs16842901To2130969732, sixteen entries with positions 0 to 15; Index3 selects
     * 16842904 and Index4 selects 16842906.
     */
    public static int attrs16842901To2130969732Index0;
    public static int attrs16842901To2130969732Index1 = 1;
    public static int attrs16842901To2130969732Index2 = 2;
    public static int attrs16842901To2130969732Index3 = 3;
    public static int attrs16842901To2130969732Index4 = 4;
    public static int attrs16842901To2130969732Index5 = 5;
    public static int attrs16842901To2130969732Index6 = 6;
    public static int attrs16842901To2130969732Index7 = 7;
    public static int attrs16842901To2130969732Index8 = 8;
    public static int attrs16842901To2130969732Index9 = 9;
    public static int attrs16842901To2130969732Index10 = 10;
    /**
     * 12 selects 2130969095, and the next field, 14, selects 2130969677; the last position, 15,
     * holds 2130969732.
     */
    public static int attrs16842901To2130969732Index12 = 12;
    public static int attrs16842901To2130969732Index14 = 14;

    /**
     * The default of 0 reads the single entry of attrsOnly2130969727.
     */
    public static int attrsOnly2130969727Index0;

    /**
     * Fields for attrs16842766To2130969638, the 74-entry array with positions 0 to 73, the longest
     * array here with index fields. Index0 selects 16842766, and Index7 selects 2130968707, the
     * first value above the seven small ones at positions 0 to 6.
     */
    public static int attrs16842766To2130969638Index0;
    public static int attrs16842766To2130969638Index1 = 1;
    public static int attrs16842766To2130969638Index2 = 2;
    public static int attrs16842766To2130969638Index3 = 3;
    public static int attrs16842766To2130969638Index4 = 4;
    public static int attrs16842766To2130969638Index5 = 5;
    public static int attrs16842766To2130969638Index6 = 6;
    public static int attrs16842766To2130969638Index7 = 7;
    public static int attrs16842766To2130969638Index8 = 8;
    public static int attrs16842766To2130969638Index9 = 9;
    public static int attrs16842766To2130969638Index10 = 10;
    public static int attrs16842766To2130969638Index11 = 11;
    public static int attrs16842766To2130969638Index12 = 12;
    public static int attrs16842766To2130969638Index13 = 13;
    public static int attrs16842766To2130969638Index14 = 14;
    public static int attrs16842766To2130969638Index15 = 15;
    public static int attrs16842766To2130969638Index16 = 16;
    public static int attrs16842766To2130969638Index17 = 17;
    public static int attrs16842766To2130969638Index18 = 18;
    public static int attrs16842766To2130969638Index19 = 19;
    public static int attrs16842766To2130969638Index20 = 20;
    public static int attrs16842766To2130969638Index21 = 21;
    public static int attrs16842766To2130969638Index22 = 22;
    public static int attrs16842766To2130969638Index23 = 23;
    public static int attrs16842766To2130969638Index24 = 24;
    public static int attrs16842766To2130969638Index25 = 25;
    public static int attrs16842766To2130969638Index26 = 26;
    public static int attrs16842766To2130969638Index27 = 27;
    public static int attrs16842766To2130969638Index28 = 28;
    public static int attrs16842766To2130969638Index29 = 29;
    public static int attrs16842766To2130969638Index30 = 30;
    public static int attrs16842766To2130969638Index31 = 31;
    public static int attrs16842766To2130969638Index32 = 32;
    public static int attrs16842766To2130969638Index33 = 33;
    public static int attrs16842766To2130969638Index34 = 34;
    public static int attrs16842766To2130969638Index35 = 35;
    public static int attrs16842766To2130969638Index36 = 36;
    public static int attrs16842766To2130969638Index37 = 37;
    public static int attrs16842766To2130969638Index38 = 38;
    public static int attrs16842766To2130969638Index39 = 39;
    public static int attrs16842766To2130969638Index40 = 40;
    public static int attrs16842766To2130969638Index41 = 41;
    public static int attrs16842766To2130969638Index42 = 42;
    public static int attrs16842766To2130969638Index43 = 43;
    public static int attrs16842766To2130969638Index44 = 44;
    public static int attrs16842766To2130969638Index45 = 45;
    public static int attrs16842766To2130969638Index46 = 46;
    public static int attrs16842766To2130969638Index47 = 47;
    public static int attrs16842766To2130969638Index48 = 48;
    public static int attrs16842766To2130969638Index49 = 49;
    public static int attrs16842766To2130969638Index50 = 50;
    public static int attrs16842766To2130969638Index51 = 51;
    public static int attrs16842766To2130969638Index52 = 52;
    public static int attrs16842766To2130969638Index53 = 53;
    public static int attrs16842766To2130969638Index54 = 54;
    public static int attrs16842766To2130969638Index55 = 55;
    public static int attrs16842766To2130969638Index56 = 56;
    public static int attrs16842766To2130969638Index57 = 57;
    public static int attrs16842766To2130969638Index58 = 58;
    public static int attrs16842766To2130969638Index59 = 59;
    public static int attrs16842766To2130969638Index60 = 60;
    /**
     * 61 selects 2130969501. The next field, 64, selects 2130969603, which opens the consecutive
     * run 2130969603 to 2130969609 held at positions 64 to 70.
     */
    public static int attrs16842766To2130969638Index61 = 61;
    public static int attrs16842766To2130969638Index64 = 64;
    public static int attrs16842766To2130969638Index65 = 65;
    public static int attrs16842766To2130969638Index66 = 66;
    public static int attrs16842766To2130969638Index67 = 67;
    public static int attrs16842766To2130969638Index68 = 68;
    public static int attrs16842766To2130969638Index69 = 69;
    public static int attrs16842766To2130969638Index70 = 70;
    public static int attrs16842766To2130969638Index71 = 71;
    public static int attrs16842766To2130969638Index72 = 72;
    /**
     * 73 is the last valid position and selects 2130969638; any larger value would throw
     * ArrayIndexOutOfBoundsException on this array.
     */
    public static int attrs16842766To2130969638Index73 = 73;

    /**
     * Three fields for attrs16842804To2130969014, whose entries are 16842804, 2130969013 and
     * 2130969014.
     */
    public static int attrs16842804To2130969014Index0;
    public static int attrs16842804To2130969014Index1 = 1;
    public static int attrs16842804To2130969014Index2 = 2;

    /**
     * 29 entries in ascending order. The run 2130968900 to 2130968905 at positions 3 to 8 also
     * appears, in the same order, inside styleableChip.
     */
    public static int[] styleableFAPAnimation =
            new int[]{2130968651, 2130968658, 2130968659, 2130968900, 2130968901, 2130968902, 2130968903,
                    2130968904, 2130968905, 2130968946, 2130968965, 2130968966, 2130968998, 2130969130, 2130969138, 2130969144,
                    2130969145, 2130969149, 2130969168, 2130969191, 2130969316, 2130969447, 2130969497, 2130969504, 2130969505,
                    2130969631, 2130969635, 2130969774, 2130969788};

    /**
     * A single-entry array holding 16842931, so position 0 is its only valid index.
     */
    public static int[] styleableAndroidNoTitle =
            new int[]{16842931};

    /**
     * A single-entry array holding 16843071, which is also position 0 of
     * attrs16843071To2130968912.
     */
    public static int[] styleableAndroidWidth =
            new int[]{16843071};

    /**
     * A zero-length array: any index throws ArrayIndexOutOfBoundsException, and a loop over it
     * runs no times. emptyIntArray further down has the same contents but is a separate object, so
     * comparing the two with == gives false.
     */
    public static int[] emptyAttrs = new int[0];

    /**
     * Six ascending entries; 2130968651, 2130968658, 2130969130, 2130969635 and 2130969788 also
     * appear in styleableFAPAnimation, but at other positions.
     */
    public static int[] styleableCompound =
            new int[]{2130968651, 2130968658, 2130968815, 2130969130, 2130969635, 2130969788};

    public static int[] attrs2130969026And2130969175 =
            new int[]{2130969026, 2130969175};

    /**
     * Eight entries: 16842994 comes first, below the rest, which rise from 2130968728 to
     * 2130969582.
     */
    public static int[] styleableGroupRow =
            new int[]{16842994, 2130968728, 2130968731, 2130969305, 2130969306, 2130969443, 2130969574,
                    2130969582};

    /**
     * Holds the same six values in the same order as attrs16843036To16843533 further down, yet the
     * two are separate arrays. java.util.Arrays.equals finds them equal while == does not, and a
     * write into one leaves the other unchanged.
     */
    public static int[] styleableAndroidLayout =
            new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};

    /**
     * Two entries, 16842960 then 16843161. 16843161 is also position 0 of
     * styleableAndroidNavigation and the sole entry of attrsOnly16843161.
     */
    public static int[] styleableAndroidIds =
            new int[]{16842960, 16843161};

    public static int[] styleableAndroidNavigation =
            new int[]{16843161, 16843849, 16843850, 16843851};

    /**
     * Nine entries read by name through styleableListItemIndex0 to styleableListItemIndex8, whose
     * values match these positions one for one.
     */
    public static int[] styleableListItem =
            new int[]{16842964, 16843919, 16844096, 2130968998, 2130969027, 2130969294, 2130969295, 2130969296,
                    2130969621};

    public static int[] attrs2130969612To2130969618 =
            new int[]{2130969612, 2130969613, 2130969617, 2130969618};

    /**
     * Read through the three attrs2130969290To2130969292Index fields; its entries are the
     * consecutive values 2130969290 to 2130969292.
     */
    public static int[] attrs2130969290To2130969292 =
            new int[]{2130969290, 2130969291, 2130969292};

    /**
     * A second zero-length array, separate from emptyAttrs; a length check treats the two alike,
     * while comparing references tells them apart.
     */
    public static int[] emptyIntArray = new int[0];

    public static int[] styleableAndroidHint =
            new int[]{16843033, 2130969600, 2130969770, 2130969771};

    public static int[] styleableAndroidSize =
            new int[]{16843074, 2130969764, 2130969765, 2130969766};

    /**
     * Seven entries: 16842804 followed by values rising from 16843117 to 16843667.
     */
    public static int[] styleableAndroidMargin =
            new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};

    /**
     * 22 entries beginning with 16842804; the consecutive run 2130968644 to 2130968648 fills
     * positions 1 to 5.
     */
    public static int[] styleableCollapsing =
            new int[]{16842804, 2130968644, 2130968645, 2130968646, 2130968647, 2130968648, 2130968978,
                    2130968979, 2130968980, 2130968981, 2130968983, 2130968984, 2130968985, 2130968986, 2130969002, 2130969059,
                    2130969095, 2130969105, 2130969219, 2130969298, 2130969677, 2130969732};

    /**
     * Two values below 2130968578 come first, followed by larger values rising to 2130969857; no
     * index field in this class refers to this array.
     */
    public static int[] styleableMainAttrs =
            new int[]{16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
                    2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592, 2130968593,
                    2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602,
                    2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968615,
                    2130968620, 2130968621, 2130968622, 2130968623, 2130968641, 2130968700, 2130968720, 2130968721, 2130968722,
                    2130968723, 2130968724, 2130968733, 2130968734, 2130968762, 2130968773, 2130968828, 2130968829, 2130968830,
                    2130968832, 2130968833, 2130968834, 2130968835, 2130968860, 2130968862, 2130968884, 2130968915, 2130968962,
                    2130968963, 2130968964, 2130968968, 2130968973, 2130968991, 2130968992, 2130968995, 2130968996, 2130968997,
                    2130969144, 2130969162, 2130969301, 2130969302, 2130969303, 2130969304, 2130969307, 2130969308, 2130969309,
                    2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969474, 2130969475, 2130969476,
                    2130969496, 2130969498, 2130969513, 2130969515, 2130969516, 2130969517, 2130969546, 2130969547, 2130969548,
                    2130969549, 2130969592, 2130969593, 2130969642, 2130969700, 2130969702, 2130969703, 2130969704, 2130969706,
                    2130969707, 2130969708, 2130969709, 2130969720, 2130969721, 2130969791, 2130969792, 2130969794, 2130969795,
                    2130969834, 2130969848, 2130969849, 2130969850, 2130969851, 2130969852, 2130969853, 2130969854, 2130969855,
                    2130969856, 2130969857};

    /**
     * 27 ascending entries ending with the consecutive pair 2130969831 and 2130969832.
     */
    public static int[] styleableBorder =
            new int[]{2130968639, 2130968652, 2130968663, 2130968664, 2130968665, 2130968666, 2130968667,
                    2130968669, 2130968670, 2130968671, 2130968672, 2130968673, 2130968674, 2130968675, 2130968676, 2130968677,
                    2130968678, 2130968679, 2130969146, 2130969147, 2130969218, 2130969374, 2130969378, 2130969453, 2130969455,
                    2130969831, 2130969832};

    /**
     * Ten entries indexed by the styleableTextColorIndex fields; the last, 2130969813, sits at
     * position 9.
     */
    public static int[] styleableTextColor =
            new int[]{16843065, 2130969135, 2130969169, 2130969174, 2130969387, 2130969566, 2130969568,
                    2130969803, 2130969806, 2130969813};

    /**
     * 17 entries; 2130969466, 2130969468 and 2130969469 also appear consecutively in
     * styleableToolbar, at positions 17 to 19.
     */
    public static int[] styleableBadge =
            new int[]{2130968619, 2130968660, 2130968998, 2130969045, 2130969046, 2130969047, 2130969048,
                    2130969049, 2130969050, 2130969051, 2130969139, 2130969383, 2130969446, 2130969466, 2130969468, 2130969469,
                    2130969527};

    public static int[] attrs16843072To2130969561 =
            new int[]{16843072, 2130968890, 2130969185, 2130969553, 2130969561};

    /**
     * 24 entries read by name through styleableToolbarIndex0 to styleableToolbarIndex23. Positions
     * 14 to 16 hold 2130969321 to 2130969323, the same run that opens attrs2130969321To2130969473.
     */
    public static int[] styleableToolbar =
            new int[]{16843039, 16843040, 16843840, 2130968660, 2130968686, 2130968687, 2130968688, 2130968689,
                    2130968690, 2130968692, 2130968693, 2130968694, 2130968695, 2130969112, 2130969321, 2130969322, 2130969323,
                    2130969466, 2130969468, 2130969469, 2130969473, 2130969553, 2130969561, 2130969565};

    public static int[] attrsOnly2130968624 =
            new int[]{2130968624};

    public static int[] attrs2130969512And2130969564 =
            new int[]{2130969512, 2130969564};

    /**
     * Thirteen entries, read at position 3 through attrs16843071To2130968912Index3. Its tail
     * 2130968906, 2130968907, 2130968909, 2130968910 and 2130968912 also appears in
     * attrs2130968906To2130969624, which in addition holds 2130968908 and 2130968911.
     */
    public static int[] attrs16843071To2130968912 =
            new int[]{16843071, 16843072, 2130968737, 2130968738, 2130968739, 2130968741, 2130968742,
                    2130968743, 2130968906, 2130968907, 2130968909, 2130968910, 2130968912};

    /**
     * Eleven consecutive values, read at position 0 through attrs2130968746To2130968756Index0.
     */
    public static int[] attrs2130968746To2130968756 =
            new int[]{2130968746, 2130968747, 2130968748, 2130968749, 2130968750, 2130968751, 2130968752,
                    2130968753, 2130968754, 2130968755, 2130968756};

    public static int[] attrs16843016To2130968761 =
            new int[]{16843016, 2130968759, 2130968760, 2130968761};

    /**
     * 42 entries whose positions 0 to 41 match the attrs16842804To2130969737Index fields one for
     * one; 2130969553 and 2130969561 sit at positions 37 and 38.
     */
    public static int[] attrs16842804To2130969737 =
            new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968765,
                    2130968766, 2130968770, 2130968771, 2130968774, 2130968775, 2130968776, 2130968778, 2130968779, 2130968780,
                    2130968781, 2130968782, 2130968783, 2130968784, 2130968789, 2130968790, 2130968791, 2130968793, 2130968808,
                    2130968809, 2130968810, 2130968811, 2130968812, 2130968813, 2130968814, 2130969015, 2130969136, 2130969150,
                    2130969154, 2130969529, 2130969553, 2130969561, 2130969571, 2130969722, 2130969737};

    public static int[] attrs2130968764To2130969584 =
            new int[]{2130968764, 2130968785, 2130968786, 2130968787, 2130969550, 2130969583, 2130969584};

    /**
     * Three entries read through attrs2130969170To2130969173Index0 to Index2.
     */
    public static int[] attrs2130969170To2130969173 =
            new int[]{2130969170, 2130969172, 2130969173};

    public static int[] attrs2130968804And2130968807 =
            new int[]{2130968804, 2130968807};

    /**
     * Three entries read through attrs2130968805To2130969551Index0 to Index2.
     */
    public static int[] attrs2130968805To2130969551 =
            new int[]{2130968805, 2130969352, 2130969551};

    public static int[] attrs2130968819To2130969790 =
            new int[]{2130968819, 2130968820, 2130968821, 2130968913, 2130969029, 2130969030, 2130969031,
                    2130969032, 2130969033, 2130969034, 2130969035, 2130969036, 2130969044, 2130969107, 2130969377, 2130969540,
                    2130969542, 2130969622, 2130969774, 2130969776, 2130969777, 2130969784, 2130969787, 2130969790};

    public static int[] attrs2130969228And2130969229 =
            new int[]{2130969228, 2130969229};

    public static int[] attrs16843173To2130969214 =
            new int[]{16843173, 16843551, 16844359, 2130968625, 2130969214};

    public static int[] attrs16843015To2130968736 =
            new int[]{16843015, 2130968725, 2130968735, 2130968736};

    /**
     * 27 values below 2130968628 come first, followed by larger ones. Two later arrays also open
     * with 16842948 and repeat much of the run from 2130969230 upward, but each keeps its own
     * positions.
     */
    public static int[] attrs16842948To2130969839 =
            new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                    16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
                    16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968628, 2130968631,
                    2130968681, 2130968682, 2130968683, 2130968758, 2130968895, 2130968896, 2130968977, 2130969075, 2130969076,
                    2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085,
                    2130969086, 2130969087, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969125, 2130969230,
                    2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239,
                    2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248,
                    2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257,
                    2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266,
                    2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275,
                    2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285,
                    2130969288, 2130969293, 2130969437, 2130969438, 2130969482, 2130969489, 2130969494, 2130969507, 2130969508,
                    2130969509, 2130969816, 2130969818, 2130969820, 2130969839};

    /**
     * Like the array above, this one starts with 16842948, but its entries differ, so the same
     * position names different values: position 1 is 16842965 here and 16842960 above.
     */
    public static int[] attrs16842948To2130969293 =
            new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
                    16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
                    16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968681, 2130968682, 2130968683, 2130968758,
                    2130968797, 2130968798, 2130968799, 2130968800, 2130968801, 2130968892, 2130968895, 2130968896, 2130969075,
                    2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084,
                    2130969085, 2130969086, 2130969087, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969125,
                    2130969222, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237,
                    2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246,
                    2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255,
                    2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264,
                    2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273,
                    2130969274, 2130969275, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283,
                    2130969284, 2130969285, 2130969288, 2130969289, 2130969293};

    public static int[] attrs2130968898And2130969493 =
            new int[]{2130968898, 2130969493};

    /**
     * The third array that opens with 16842948; here position 13 holds 16843189, a value the other
     * two do not hold at that position.
     */
    public static int[] attrs16842948To2130969820 =
            new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                    16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
                    16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
                    2130968628, 2130968631, 2130968681, 2130968682, 2130968683, 2130968758, 2130968891, 2130968895, 2130968896,
                    2130968961, 2130968977, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081,
                    2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969089, 2130969090, 2130969091,
                    2130969092, 2130969093, 2130969125, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235,
                    2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244,
                    2130969245, 2130969246, 2130969247, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254,
                    2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263,
                    2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969272, 2130969273,
                    2130969274, 2130969275, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283,
                    2130969284, 2130969285, 2130969288, 2130969293, 2130969437, 2130969438, 2130969482, 2130969489, 2130969494,
                    2130969509, 2130969610, 2130969818, 2130969820};

    public static int[] attrs2130969213And2130969620 =
            new int[]{2130969213, 2130969620};

    public static int[] attrs16842931To2130969287 =
            new int[]{16842931, 2130969225, 2130969226, 2130969227, 2130969276, 2130969286, 2130969287};

    public static int[] attrs2130968638To2130969385 =
            new int[]{2130968638, 2130968940, 2130968941, 2130968942, 2130968943, 2130968944, 2130968945,
                    2130968947, 2130968948, 2130968949, 2130969385};

    public static int[] attrs2130968636To2130969745 =
            new int[]{2130968636, 2130968637, 2130968680, 2130968827, 2130968982, 2130969111, 2130969591,
                    2130969745};

    public static int[] attrsOnly2130968998 =
            new int[]{2130968998};

    public static int[] attrs2130968818To2130969575 =
            new int[]{2130968818, 2130968998, 2130969037, 2130969038, 2130969136, 2130969571, 2130969575};

    public static int[] attrs2130968684And2130968685 =
            new int[]{2130968684, 2130968685};

    /**
     * Seventeen entries read through the attrs16842766To2130969827Index fields.
     */
    public static int[] attrs16842766To2130969827 =
            new int[]{16842766, 2130968660, 2130968661, 2130968699, 2130968998, 2130969015, 2130969052,
                    2130969053, 2130969136, 2130969148, 2130969376, 2130969503, 2130969529, 2130969553, 2130969561, 2130969571,
                    2130969827};

    public static int[] attrsOnly2130968684 =
            new int[]{2130968684};

    public static int[] attrs2130969202And2130969299 =
            new int[]{2130969202, 2130969299};

    public static int[] attrs2130969096To2130969103 =
            new int[]{2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102,
                    2130969103};

    public static int[] attrs16844082To2130969825 =
            new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969094, 2130969104, 2130969105,
                    2130969106, 2130969825};

    public static int[] attrs16843017To2130969109 =
            new int[]{16843017, 16843264, 2130969109};

    /**
     * attrs16842755To16842961 holds 16842755, 16842960 and 16842961, while
     * attrs16842755And16842961 just below keeps only the first and last of these, so position 1 is
     * 16842960 here and 16842961 there.
     */
    public static int[] attrs16842755To16842961 =
            new int[]{16842755, 16842960, 16842961};

    public static int[] attrs16842755And16842961 =
            new int[]{16842755, 16842961};

    public static int[] attrs16843165To16844051 =
            new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
                    16844049, 16844050, 16844051};

    public static int[] attrs16843173And16844052 =
            new int[]{16843173, 16844052};

    public static int[] attrs2130968627To2130969841 =
            new int[]{2130968627, 2130968696, 2130968718, 2130968914, 2130968935, 2130969163, 2130969164,
                    2130969165, 2130969166, 2130969464, 2130969531, 2130969532, 2130969533, 2130969841};

    public static int[] attrs2130969321To2130969473 =
            new int[]{2130969321, 2130969322, 2130969323, 2130969466, 2130969468, 2130969469, 2130969471,
                    2130969473};

    public static int[] attrs16843551To2130969820 =
            new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
                    16843560, 16843770, 16843840, 2130968939, 2130969110, 2130969437, 2130969439, 2130969816, 2130969818,
                    2130969820};

    public static int[] attrs16843551To2130969847 =
            new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
                    16843840, 2130968939, 2130969110, 2130969437, 2130969439, 2130969818, 2130969820, 2130969843, 2130969844,
                    2130969845, 2130969846, 2130969847};

    public static int[] attrs2130968939To2130969818 =
            new int[]{2130968939, 2130968977, 2130969110, 2130969211, 2130969439, 2130969482, 2130969484,
                    2130969485, 2130969486, 2130969487, 2130969585, 2130969818};

    /**
     * Same length, 21, as attrs16842755To2130969847 above and equal to it through position 15.
     * From position 16 this array holds 2130969842 to 2130969846, where the other holds 2130969843
     * to 2130969847.
     */
    public static int[] attrs16843551To2130969846 =
            new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
                    16843840, 2130968939, 2130969110, 2130969437, 2130969439, 2130969818, 2130969820, 2130969842, 2130969843,
                    2130969844, 2130969845, 2130969846};

    public static int[] attrs2130969110To2130969838 =
            new int[]{2130969110, 2130969439, 2130969440, 2130969441, 2130969456, 2130969458, 2130969459,
                    2130969822, 2130969823, 2130969824, 2130969836, 2130969837, 2130969838};

    public static int[] attrs16842948To2130969390 =
            new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
                    2130968681, 2130968682, 2130968683, 2130968758, 2130968895, 2130968896, 2130969125, 2130969230, 2130969231,
                    2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240,
                    2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249,
                    2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258,
                    2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969265, 2130969266, 2130969267, 2130969268,
                    2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969277, 2130969278,
                    2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969288, 2130969293,
                    2130969375, 2130969380, 2130969386, 2130969390};

    public static int[] attrs16842927To2130969569 =
            new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968966, 2130968971, 2130969381,
                    2130969569};

    public static int[] attrs16842931To16843137 =
            new int[]{16842931, 16842996, 16842997, 16843137};

    /**
     * Three entries read through the attrs2130969167To2130969812Index fields.
     */
    public static int[] attrs2130969167To2130969812 =
            new int[]{2130969167, 2130969171, 2130969812};

    public static int[] attrs16843436And16843437 =
            new int[]{16843436, 16843437};

    /**
     * Five entries read through attrs2130968653To2130968660Index0 to Index4.
     */
    public static int[] attrs2130968653To2130968660 =
            new int[]{2130968653, 2130968654, 2130968655, 2130968656, 2130968660};

    public static int[] attrs2130969324To2130969329 =
            new int[]{2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329};

    public static int[] attrs16843296To2130969581 =
            new int[]{16843296, 16843916, 2130968990, 2130969578, 2130969579, 2130969580, 2130969581};

    /**
     * 22 entries read through the attrs16842964To2130969789Index fields. Positions 1 to 4 hold the
     * run 16843191 to 16843194, the same run found at positions 0 to 3 of
     * attrs16843191To2130969209.
     */
    public static int[] attrs16842964To2130969789 =
            new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968660, 2130968661,
                    2130968923, 2130968998, 2130969149, 2130969151, 2130969152, 2130969153, 2130969155, 2130969156, 2130969529,
                    2130969553, 2130969561, 2130969623, 2130969624, 2130969789};

    public static int[] attrs16842766To2130969584 =
            new int[]{16842766, 2130968763, 2130969550, 2130969584};

    /**
     * Eleven entries; the consecutive run 2130968950 to 2130968953 sits at positions 2 to 5.
     */
    public static int[] attrs16843277To2130969860 =
            new int[]{16843277, 2130968660, 2130968950, 2130968951, 2130968952, 2130968953, 2130969452,
                    2130969514, 2130969858, 2130969859, 2130969860};

    public static int[] attrs16843191To2130969209 =
            new int[]{16843191, 16843192, 16843193, 16843194, 2130969183, 2130969195, 2130969196, 2130969203,
                    2130969204, 2130969209};

    /**
     * Thirteen entries read through the attrs16843237To2130969624Index fields.
     */
    public static int[] attrs16843237To2130969624 =
            new int[]{16843237, 2130968740, 2130968765, 2130968767, 2130968768, 2130968769, 2130968770,
                    2130969529, 2130969553, 2130969561, 2130969614, 2130969623, 2130969624};

    /**
     * Eleven entries read through the attrs16843015To2130969829Index fields.
     */
    public static int[] attrs16843015To2130969829 =
            new int[]{16843015, 2130968725, 2130968727, 2130968729, 2130968730, 2130968735, 2130968757,
                    2130968772, 2130969016, 2130969023, 2130969829};

    public static int[] attrs2130969615And2130969616 =
            new int[]{2130969615, 2130969616};

    public static int[] attrs2130968967To2130969220 =
            new int[]{2130968967, 2130968969, 2130968970, 2130968972, 2130969220};

    public static int[] attrs2130968735And2130969829 =
            new int[]{2130968735, 2130969829};

    public static int[] attrs2130969553And2130969561 =
            new int[]{2130969553, 2130969561};

    public static int[] attrs2130969749To2130969809 =
            new int[]{2130969749, 2130969750, 2130969751, 2130969752, 2130969807, 2130969808, 2130969809};

    /**
     * Three entries read through the attrs16843958To2130969298Index fields.
     */
    public static int[] attrs16843958To2130969298 =
            new int[]{16843958, 16844159, 2130969298};

    /**
     * Three entries read through the attrs16842804To2130969298Index fields; only position 0
     * differs from the array above.
     */
    public static int[] attrs16842804To2130969298 =
            new int[]{16842804, 16844159, 2130969298};

    public static int[] attrs2130968660To2130969212 =
            new int[]{2130968660, 2130968806, 2130969212};

    /**
     * Five entries read through the attrs2130969317To2130969775Index fields.
     */
    public static int[] attrs2130969317To2130969775 =
            new int[]{2130969317, 2130969319, 2130969446, 2130969632, 2130969775};

    public static int[] attrs16842766To16843232 =
            new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};

    public static int[] attrs16842754To2130969797 =
            new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
                    16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968626, 2130968899,
                    2130969155, 2130969156, 2130969454, 2130969567, 2130969797};

    public static int[] attrs16842926To2130969625 =
            new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969502,
                    2130969625};

    public static int[] attrs2130969391To2130969396 =
            new int[]{2130969391, 2130969392, 2130969393, 2130969394, 2130969395, 2130969396};

    public static int[] attrs2130968628To2130969818 =
            new int[]{2130968628, 2130968631, 2130968977, 2130969436, 2130969438, 2130969482, 2130969507,
                    2130969508, 2130969509, 2130969818};

    public static int[] attrs2130969457And2130969460 =
            new int[]{2130969457, 2130969460};

    public static int[] attrs2130968634To2130969572 =
            new int[]{2130968634, 2130968936, 2130969222, 2130969397, 2130969437, 2130969572};

    public static int[] attrs2130968954And2130969223 =
            new int[]{2130968954, 2130969223};

    public static int[] attrs2130969674To2130969676 =
            new int[]{2130969674, 2130969675, 2130969676};

    public static int[] attrs16843093To2130969553 =
            new int[]{16843093, 16843097, 16843173, 2130969320, 2130969553};

    public static int[] attrs2130968614To2130969382 =
            new int[]{2130968614, 2130968660, 2130968998, 2130969181, 2130969182, 2130969187, 2130969188,
                    2130969192, 2130969193, 2130969194, 2130969206, 2130969207, 2130969208, 2130969209, 2130969217, 2130969382};

    public static int[] attrs2130969129To2130969561 =
            new int[]{2130969129, 2130969190, 2130969384, 2130969466, 2130969471, 2130969473, 2130969553,
                    2130969561};

    /**
     * 36 entries read through the attrs16842931To2130969798Index fields; positions 29 and 30 hold
     * 2130969553 and 2130969561.
     */
    public static int[] attrs16842931To2130969798 =
            new int[]{16842931, 16842964, 16842973, 16843039, 2130968702, 2130968969, 2130968970, 2130968988,
                    2130968998, 2130969129, 2130969182, 2130969184, 2130969186, 2130969187, 2130969188, 2130969189, 2130969194,
                    2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969205, 2130969207,
                    2130969209, 2130969210, 2130969382, 2130969553, 2130969561, 2130969626, 2130969627, 2130969628, 2130969629,
                    2130969798};

    public static int[] attrs2130968803And2130969673 =
            new int[]{2130968803, 2130969673};

    public static int[] attrs2130968640To2130969801 =
            new int[]{2130968640, 2130968974, 2130968975, 2130968976, 2130969297, 2130969371, 2130969379,
                    2130969442, 2130969450, 2130969462, 2130969530, 2130969595, 2130969596, 2130969597, 2130969598, 2130969599,
                    2130969799, 2130969800, 2130969801};

    public static int[] attrs16843126To2130969463 =
            new int[]{16843126, 16843465, 2130969463};

    public static int[] attrsOnly2130969611 =
            new int[]{2130969611};

    public static int[] attrs16842972To2130969839 =
            new int[]{16842972, 16843551, 2130969264, 2130969437, 2130969839};

    /**
     * Single entry, read at position 0 through attrsOnly2130969352Index0.
     */
    public static int[] attrsOnly2130969352 =
            new int[]{2130969352};

    public static int[] attrs2130969388And2130969830 =
            new int[]{2130969388, 2130969830};

    public static int[] attrs2130969465And2130969472 =
            new int[]{2130969465, 2130969472};

    /**
     * Twelve entries, read at position 0 through attrs16842948To2130969601Index0.
     */
    public static int[] attrs16842948To2130969601 =
            new int[]{16842948, 16842987, 16842993, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058,
                    2130969224, 2130969528, 2130969590, 2130969601};

    public static int[] attrsOnly2130969176 =
            new int[]{2130969176};

    public static int[] attrsOnly2130968691 =
            new int[]{2130968691};

    public static int[] attrs16842804To2130969772 =
            new int[]{16842804, 16843087, 16843088, 2130968660, 2130968955, 2130968957, 2130968998, 2130969108,
                    2130969137, 2130969446, 2130969623, 2130969624, 2130969772};

    public static int[] attrs16842804To2130969840 =
            new int[]{16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968629,
                    2130968630, 2130968643, 2130968650, 2130968660, 2130968808, 2130968889, 2130968956, 2130969113, 2130969129,
                    2130969137, 2130969157, 2130969221, 2130969510, 2130969511, 2130969543, 2130969544, 2130969545, 2130969630,
                    2130969639, 2130969828, 2130969840};

    /**
     * Read through attrs2130968918To2130968928Index0 to Index9, one field for each of its ten
     * entries.
     */
    public static int[] attrs2130968918To2130968928 =
            new int[]{2130968918, 2130968919, 2130968920, 2130968921, 2130968922, 2130968924, 2130968925,
                    2130968926, 2130968927, 2130968928};

    public static int[] attrs2130968906To2130969624 =
            new int[]{2130968906, 2130968907, 2130968908, 2130968909, 2130968910, 2130968911, 2130968912,
                    2130969553, 2130969561, 2130969623, 2130969624};

    /**
     * Eight entries read through the Of8 index fields; position 5 holds 2130968917.
     */
    public static int[] attrs16843039To2130969561Of8 =
            new int[]{16843039, 16843040, 16843840, 2130968660, 2130968686, 2130968917, 2130969553, 2130969561};

    public static int[] attrs16842766To2130969812 =
            new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969126, 2130969127, 2130969215,
                    2130969216, 2130969389, 2130969746, 2130969747, 2130969748, 2130969753, 2130969754, 2130969755, 2130969759,
                    2130969760, 2130969761, 2130969762, 2130969763, 2130969767, 2130969768, 2130969769, 2130969803, 2130969804,
                    2130969805, 2130969810, 2130969811, 2130969812};

    public static int[] attrs2130969587To2130969589 =
            new int[]{2130969587, 2130969588, 2130969589};

    /**
     * Ten entries read through the Of10 index fields. Positions 8 and 9 hold 2130969553 and
     * 2130969561 here, while in the Of8 array those values sit at positions 6 and 7.
     */
    public static int[] attrs16843039To2130969561Of10 =
            new int[]{16843039, 2130968612, 2130968632, 2130968657, 2130968660, 2130968661, 2130968998,
                    2130969372, 2130969553, 2130969561};

    public static int[] attrs16842930To2130969497 =
            new int[]{16842930, 16843126, 16843131, 16843362, 2130969497};

    public static int[] attrs16842960And2130968897 =
            new int[]{16842960, 2130968897};

    /**
     * Same contents as styleableAndroidLayout but a separate array object, so the two can diverge
     * if either is written.
     */
    public static int[] attrs16843036To16843533 =
            new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};

    public static int[] attrsOnly16843161 =
            new int[]{16843161};

    public static int[] attrsOnly2130968958 =
            new int[]{2130968958};

    public static int[] attrs16843044To2130969815 =
            new int[]{16843044, 16843045, 16843074, 2130969573, 2130969594, 2130969640, 2130969641, 2130969643,
                    2130969756, 2130969757, 2130969758, 2130969802, 2130969814, 2130969815};

    public static int[] attrsOnly2130969829 =
            new int[]{2130969829};

    public static int[] attrs16842754To16843087 =
            new int[]{16842754, 16842994, 16843087};

    public static int[] attrs2130969644To2130969672 =
            new int[]{2130969644, 2130969645, 2130969646, 2130969647, 2130969648, 2130969649, 2130969650,
                    2130969651, 2130969652, 2130969653, 2130969654, 2130969655, 2130969656, 2130969657, 2130969658, 2130969659,
                    2130969660, 2130969661, 2130969662, 2130969663, 2130969664, 2130969665, 2130969667, 2130969668, 2130969670,
                    2130969671, 2130969672};

    /**
     * Sixteen entries read through the attrs16842901To2130969732Index fields.
     */
    public static int[] attrs16842901To2130969732 =
            new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
                    16843108, 16843692, 16844165, 2130969095, 2130969105, 2130969677, 2130969732};

    public static int[] attrsOnly2130969727 =
            new int[]{2130969727};

    /**
     * 74 entries read through the attrs16842766To2130969638Index fields; positions 62 and 63 hold
     * 2130969553 and 2130969561.
     */
    public static int[] attrs16842766To2130969638 =
            new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968707,
                    2130968708, 2130968709, 2130968710, 2130968711, 2130968712, 2130968713, 2130968714, 2130968715, 2130968716,
                    2130968717, 2130968929, 2130968930, 2130968931, 2130968932, 2130968933, 2130968934, 2130968937, 2130968938,
                    2130969005, 2130969006, 2130969007, 2130969008, 2130969009, 2130969010, 2130969011, 2130969012, 2130969017,
                    2130969018, 2130969019, 2130969020, 2130969021, 2130969022, 2130969024, 2130969025, 2130969028, 2130969131,
                    2130969132, 2130969133, 2130969134, 2130969140, 2130969141, 2130969142, 2130969143, 2130969477, 2130969478,
                    2130969479, 2130969480, 2130969481, 2130969490, 2130969491, 2130969492, 2130969499, 2130969500, 2130969501,
                    2130969553, 2130969561, 2130969603, 2130969604, 2130969605, 2130969606, 2130969607, 2130969608, 2130969609,
                    2130969636, 2130969637, 2130969638};

    /**
     * Three entries read by attrs16842804To2130969014Index0 to Index2; the last two are the
     * consecutive values 2130969013 and 2130969014.
     */
    public static int[] attrs16842804To2130969014 =
            new int[]{16842804, 2130969013, 2130969014};

    /**
     * 30 entries. Positions 5 to 10 hold the run 2130968900 to 2130968905 that
     * styleableFAPAnimation holds at positions 3 to 8, so an index valid for one array names a
     * different slot in the other.
     */
    public static int[] styleableChip =
            new int[]{16842927, 16843072, 2130968726, 2130968816, 2130968817, 2130968900, 2130968901,
                    2130968902, 2130968903, 2130968904, 2130968905, 2130969316, 2130969318, 2130969373, 2130969382, 2130969444,
                    2130969445, 2130969497, 2130969631, 2130969633, 2130969634, 2130969774, 2130969778, 2130969779, 2130969780,
                    2130969781, 2130969782, 2130969783, 2130969785, 2130969786};

    public static int[] attrs16842804To2130969570 =
            new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968660,
                    2130969570};

    public static int[] attrs16843552To2130969816 =
            new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
                    16843770, 16843840, 2130969816};

    public static int[] attrs16842960To2130969819 =
            new int[]{16842960, 2130968649, 2130968893, 2130968894, 2130968993, 2130969223, 2130969434,
                    2130969482, 2130969602, 2130969817, 2130969819};

    public static int[] attrs2130968897To2130969526 =
            new int[]{2130968897, 2130969523, 2130969524, 2130969525, 2130969526};

    public static int[] attrs16842752To2130969744 =
            new int[]{16842752, 16842970, 2130969467, 2130969470, 2130969744};

    /**
     * Three entries, 16842964, 2130968660 and 2130968661; the same three values appear in
     * attrs16842964To2130969789 at positions 0, 6 and 7.
     */
    public static int[] attrs16842964To2130968661 =
            new int[]{16842964, 2130968660, 2130968661};

    /**
     * A single entry, 16842948, the value that also opens every array whose name starts with
     * attrs16842948.
     */
    public static int[] attrsOnly16842948 =
            new int[]{16842948};

    /**
     * Three entries: 16842960, then the consecutive pair 16842994 and 16842995.
     */
    public static int[] attrs16842960To16842995 =
            new int[]{16842960, 16842994, 16842995};
}
