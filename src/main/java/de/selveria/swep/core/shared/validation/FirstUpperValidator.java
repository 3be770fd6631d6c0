package de.selveria.swep.core.shared.validation;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * Bean Validation validator for String values annotated with FirstUpper.
 */
public class FirstUpperValidator implements ConstraintValidator<FirstUpper, String> {

    @Override
    public void initialize(FirstUpper constraintAnnotation) {
        throw new Error("Unresolved compilation problem: \n\tThe method initialize(FirstUpper) of type FirstUpperValidator must override a superclass method\n");
    }

    @Override
    public boolean isValid(String value, ConstraintValidatorContext constraintContext) {
        throw new Error("Unresolved compilation problem: \n\tThe method isValid(String, ConstraintValidatorContext) of type FirstUpperValidator must override a superclass method\n");
    }

}
