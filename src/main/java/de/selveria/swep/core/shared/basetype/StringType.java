/*
 * Serializable contract for reading and writing a single String value.
 */
package de.selveria.swep.core.shared.basetype;

import java.io.Serializable;

public interface StringType extends Serializable {

    String getValue();

    void setValue(String value);

}
