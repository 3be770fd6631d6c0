package de.selveria.swep.example;

import de.selveria.swep.core.shared.ServiceLocator;

/** The application's locator: default JNDI names, every bean from the container. */
public class ExampleServiceLocator extends ServiceLocator {

	@Override
	protected <BusinessInterface> String getDefaultJndiNameCustom(Class<BusinessInterface> beanInterfaceClass) {
		return null;
	}

	@Override
	public <BusinessInterface> BusinessInterface getBeanCustom(Class<BusinessInterface> beanInterfaceClass) {
		return null;
	}
}
