/*
 * Root of the base types, holding a nullable flag that starts as false.
 */
package de.selveria.swep.core.shared.basetype;

public abstract class AbstractType {

    protected boolean nullable = false;

}
