package de.selveria.swep.core.shared.validation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * Bean Validation constraint: a String value must start with an upper case character. Null and
 * empty values are valid.
 */
@Target({ ElementType.FIELD, ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = FirstUpperValidator.class)
public @interface FirstUpper {

    String message() default "must start with an upper case character";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

}
