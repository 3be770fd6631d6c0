/*
 * Bean Validation check for the FirstUpper constraint that accepts a string whose first character
 * is upper case.
 */
package de.selveria.swep.core.shared.validation;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

public class FirstUpperValidator implements ConstraintValidator<FirstUpper, String> {

    @Override
    public void initialize(FirstUpper constraintAnnotation) {
        // nothing to keep
    }

    @Override
    public boolean isValid(String value, ConstraintValidatorContext constraintContext) {
        // Null and empty strings pass, so only non-empty values are tested; "Berlin" passes while
        // "berlin" fails.
        return value == null || value.isEmpty() || Character.isUpperCase(value.charAt(0));
    }

}
