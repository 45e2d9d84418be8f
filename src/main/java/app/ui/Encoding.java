/*
 * Immutable value type around one non-null name. Equality, hash code and text form all derive from
 * that name alone, so two instances with equal names are interchangeable.
 */
package app.ui;

public final class Encoding {

    private final java.lang.String name;

    public static Encoding of(java.lang.String name) {
        return new Encoding(name);
    }

    public java.lang.String getName() {
        return this.name;
    }

    private Encoding(java.lang.String name) {
        // Rejecting null here lets equals() and hashCode() call name methods with no null checks.
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Encoding)) {
            return false;
        }
        Encoding o = (Encoding) other;
        return this.name.equals(o.name);
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Multiplication binds tighter than XOR, so this is 1000003 ^ name.hashCode(); a name
        // hashing to 0 gives 1000003.
        result = 1000003 * result ^ this.name.hashCode();
        return result;
    }

    @Override
    public java.lang.String toString() {
        return "Encoding{" +
                "name=\"" + this.name + "\"" +
                "}";
    }
}
