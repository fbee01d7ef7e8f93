// Stand-in for Koin's StringQualifier under the generated name the code calls.
package yl;

import org.koin.core.qualifier.Qualifier;

public final class a_2 implements Qualifier {
    private final String value;

    public a_2(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Qualifier && value.equals(((Qualifier) other).getValue());
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
