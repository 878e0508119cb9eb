/*
 * Immutable mode, fan and temperature triple that RemoteModel.getCode takes as its argument. It is
 * compared and hashed field by field, so two instances with the same three numbers match as one
 * key.
 */
package app.layout;

public final class Combination {
    public final int mode;
    public final int fan;
    public final int temp;

    public Combination(int mode, int fan, int temp) {
        this.mode = mode;
        this.fan = fan;
        this.temp = temp;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Combination)) {
            return false;
        }
        Combination other = (Combination) o;
        if (mode != other.mode) {
            return false;
        }
        if (fan != other.fan) {
            return false;
        }
        return temp == other.temp;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31. For mode 1, fan 2 and temp 3 it gives (1*31+2)*31+3
        // = 1026, and equal triples always get equal hashes.
        return (mode * 31 + fan) * 31 + temp;
    }

    @Override
    public final String toString() {
        return "Combination(mode=" + mode + ", fan=" + fan + ", temp=" + temp + ")";
    }
}
