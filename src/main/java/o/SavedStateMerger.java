package o;

/**
 * Stateless singleton Combiner that casts its two arguments to SavedStates.Accumulator and
 * SavedStates.Element and hands them to SavedStates.access$1000.
 */
final class SavedStateMerger implements Combiner {
    private static final SavedStateMerger INSTANCE = new SavedStateMerger();

    private SavedStateMerger() {
    }

    public static Combiner getInstance() {
        return INSTANCE;
    }

    @Override // app.ui.Combiner
    public java.lang.Object combine(java.lang.Object obj, java.lang.Object obj2) {
        // Arguments of any other type fail here with a ClassCastException.
        return SavedStates.access$1000((SavedStates.Accumulator) obj, (SavedStates.Element) obj2);
    }
}
