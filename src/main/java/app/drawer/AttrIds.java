/*
 * Holds a fixed six-entry array of integer attribute ids for a styleable.
 */
package app.drawer;

/**
 * Attribute ids of a styleable.
 */
public final class AttrIds {

    public static final int[] attrs = new int[]{
            2130903079,
            2130903080,
            2130903081,
            2130903082,
            2130903083,
            2130903084
    };
}
