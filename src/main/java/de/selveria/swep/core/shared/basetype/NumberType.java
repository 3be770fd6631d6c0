/*
 * Serializable contract for reading and writing a value of a given Number subtype.
 */
package de.selveria.swep.core.shared.basetype;

import java.io.Serializable;

public interface NumberType<T extends Number> extends Serializable {

    T getValue();

    void setValue(T value);

}
