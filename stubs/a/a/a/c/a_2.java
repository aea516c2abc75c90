// Stand-in for the Unicorn file picker's shared config, under the names the app sets.
package a.a.a.c;

import java.util.ArrayList;

public final class a_2 {
    public boolean a;
    /** Folder whose files are listed, subfolders included. */
    public String b;
    public boolean c;
    /** Extensions of the files offered, without the dot. */
    public ArrayList<String> d;
    /** Request code of the result. */
    public int e;
    public boolean f;
    public boolean g;
    /** Theme of the picker screen. */
    public int h;

    public static final class b_2 {
        public static final a_2 a = new a_2();
    }
}
