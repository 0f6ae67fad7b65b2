// Stand-in for Compose's changelist Operations under an obfuscated name: a plain class with the
// argument stacks the decompiled push helpers write (g and h the pushed masks, c and d the int
// arguments and their count, e and f the object arguments and their count) and f() the operation
// on top, whose a and b are its int and object argument counts.
package G;

public class F_2 {
    public int g;
    public int h;
    public int[] c = new int[16];
    public int d;
    public Object[] e = new Object[16];
    public int f;
    public Operation top = new Operation(0, 0);

    public Operation f() {
        return top;
    }

    public static class Operation {
        public final int a;
        public final int b;

        public Operation(int ints, int objects) {
            this.a = ints;
            this.b = objects;
        }

        public String b(int parameter) {
            return "IntParameter(" + parameter + ")";
        }

        public String c(int parameter) {
            return "ObjectParameter(" + parameter + ")";
        }
    }
}
