/*
 * Holds the base names of resource bundles as string constants.
 */
package de.selveria.swep.core.i18n;

/**
 * enthaelt konstanten fuer basebundlenames
 */
public class BundleNameConstant {

	public static final String PACKAGEMAPPING = "Packagemapping";
	/**
	 * ServicePropertiesBundle loads this bundle to remap property keys.
	 */
	public static final String STATUSSERVICE = "StatusService";
	
}
