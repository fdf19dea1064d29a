/*
 * Holds two static int arrays of attribute ids given as fixed literals.
 */
package styleable;

public final class AttrIds {

    public static final int[] attrIdsPrimary   = {2130969225, 2130969619};
    public static final int[] attrIdsExtended  = {16842931, 2130969240, 2130969241, 2130969242, 2130969291, 2130969301, 2130969302};
}
