/*
 * Base holder for string types, with optional minimum length, maximum length and pattern, all null
 * by default.
 */
package de.selveria.swep.core.shared.basetype;

public abstract class AbstractStringType extends AbstractType implements StringType {

    private static final long serialVersionUID = 1L;

    protected Integer minLength = null;

    protected Integer maxLength = null;

    protected String pattern = null;

}
