/*
 * Base holder for numeric types, with optional minimum, maximum and interval string, all null by
 * default.
 */
package de.selveria.swep.core.shared.basetype;

public abstract class AbstractNumberType<T extends Number> extends AbstractType implements NumberType<T> {

    private static final long serialVersionUID = 1L;

    protected T minValue = null;

    protected T maxValue = null;

    protected String intervals = null;

}
