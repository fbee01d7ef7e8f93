// Stand-in for Compose's MutableVector under the generated name the code uses (its content array is internal there): c is the content, b adds.
package j0;

import java.util.Arrays;

public final class g_2 {
    public Object[] c;
    public int size;

    public g_2(int capacity) {
        this.c = new Object[capacity];
    }

    /** add: appends value, growing the content array when full. */
    public boolean b(Object value) {
        if (size == c.length) {
            c = Arrays.copyOf(c, Math.max(1, size * 2));
        }
        c[size++] = value;
        return true;
    }
}
