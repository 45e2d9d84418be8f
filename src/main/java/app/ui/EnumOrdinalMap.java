/*
 * Builds lookup tables at class initialization that map Selector.Mode and Selector.Type constants,
 * indexed by ordinal(), to case numbers 1 to 3. Each table is sized to its enum's constant count
 * when the class loads, and every assignment sits in its own try so one failure cannot skip the
 * rest.
 */
package app.ui;

final class EnumOrdinalMap {
    private static int state = 1;
    /**
     * An entry of 0 means no case number was assigned to that ordinal.
     */
    static final int[] modeOrdinals = new int[Selector.Mode.values().length];
    static final int[] typeOrdinals;
    private static int stateWrite;

    static {
        // A constant missing at runtime simply stays unmapped
        try {
            modeOrdinals[Selector.Mode.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        typeOrdinals = new int[Selector.Type.values().length];
        try {
            typeOrdinals[Selector.Type.FIRST.ordinal()] = 1;
            // The stateWrite updates only change that static counter and do not touch the tables.
            int i = (state + 100) - 1;
            stateWrite = i % 128;
            int i2 = i % 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            typeOrdinals[Selector.Type.SECOND.ordinal()] = 2;
            int i3 = state;
            int i4 = ((i3 | 81) << 1) - (i3 ^ 81);
            stateWrite = i4 % 128;
            int i5 = i4 % 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            typeOrdinals[Selector.Type.THIRD.ordinal()] = 3;
            int i6 = state;
            int i7 = (i6 ^ 55) + ((i6 & 55) << 1);
            stateWrite = i7 % 128;
            if (i7 % 2 != 0) {
                ((EnumOrdinalMap) null).hashCode();
            }
        } catch (NoSuchFieldError e) {
        }
    }
}
