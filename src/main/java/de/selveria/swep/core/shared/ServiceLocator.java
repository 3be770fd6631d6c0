package de.selveria.swep.core.shared;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.log4j.Logger;

/**
 * Der ServiceLocator ist der Einstiegspunkt, um DAOs, Services oder andere BusinessBeans innerhalb eines
 * Java EE Containers zu erreichen. 
 */
public abstract class ServiceLocator {
	
	/**
	 * Derived only from the configured initial context factory.
	 */
	public enum ContainerType {OPENEJB, WEBLOGIC, UNKNOWN};

	private static final Logger LOGGER	= Logger.getLogger(ServiceLocator.class);
	private InitialContext context;
	private ContainerType containerType;
	
	/**
	 * Im Konstruktor wird bereits der InitialContext erzeugt mit den Properties aus der
	 * ejbcontext.properties im Classpath.
	 */
	protected ServiceLocator() {

		// Properties fuer den InitialContext laden
		Properties properties = new Properties();
		try {			
			// Read from the classpath root. A missing file or an IOException is turned into an
			// IllegalStateException.
			URL propertiesFile = ServiceLocator.class.getResource("/ejbcontext.properties");
			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("ejbcontext.properties location: " + propertiesFile);
			}
			if (propertiesFile == null) {
				throw new FileNotFoundException("/ejbcontext.properties");
			}
			try (InputStream in = propertiesFile.openStream()) {
				properties.load(in);
			}
		} catch (IOException e) {
			throw new IllegalStateException(
					"Could not load ejbcontext.properties from classpath", e);
		}
		
		// Container ermitteln
		final String contextFactory = properties.getProperty(Context.INITIAL_CONTEXT_FACTORY);
		// The property is set before the InitialContext below is created.
		if ("org.apache.openejb.client.LocalInitialContextFactory".equals(contextFactory)) {
			this.containerType = ContainerType.OPENEJB;
			System.setProperty("openejb.logger.external", "true");
		} else if ("weblogic.jndi.WLInitialContextFactory".equals(contextFactory)) {
			this.containerType = ContainerType.WEBLOGIC;
		} else {
			this.containerType = ContainerType.UNKNOWN;
		}
		
		try {
			context = new InitialContext(properties);
		} catch (NamingException e) {
			throw new IllegalStateException("Could not initialize "
					+ containerType + " initial context", e);
		}
	}
	
	/**
	 * Über diese Methode werden Services oder DAOs anhand ihres Business-Interfaces geholt.
	 * 
	 * Das gefundene Bean wird mit einem SwepServiceInterceptor ummantelt zurück geliefert.
	 * 
	 * @param beanInterfaceClass Business-Interface des gesuchten Beans
	 * @return freigegebenes DAO oder Service
	 */
	public <BusinessInterface> BusinessInterface getBean(
			final Class<BusinessInterface> beanInterfaceClass) {
		
		// A non-null custom bean is returned as is, without the SwepServiceInterceptor proxy.
		BusinessInterface beanCustom = getBeanCustom(beanInterfaceClass);
		if (beanCustom != null)
		{
			return beanCustom;
		}
		
		final String jndiName = getDefaultJndiName(beanInterfaceClass);
		try {

			// Bean holen
			BusinessInterface bean = (BusinessInterface) context.lookup(jndiName);
			
			// Bean mit dem Interceptor ummanteln
			SwepServiceInterceptor interceptor = new SwepServiceInterceptor(this, bean);
			// The proxy implements only the business interface, so casting it to the bean class
			// fails. It uses the bean's class loader.
			return (BusinessInterface) Proxy.newProxyInstance(
					bean.getClass().getClassLoader(), new Class[] { beanInterfaceClass },
					interceptor);
			
		} catch (NamingException exc) {
			throw new IllegalStateException("JNDI-Name \"" + jndiName
					+ "\" konnte nicht gefunden werden.", exc);
		}
	}
	
	/**
	 * Ermittelt den Namen, des Beans aufgrund des Interfacenamens
	 *
	 * @param beanInterfaceClass
	 * @return
	 */
	private <BusinessInterface> String getDefaultJndiName(final Class<BusinessInterface> beanInterfaceClass)
	{
		// A non-null custom name replaces the default entirely.
		String retVal = getDefaultJndiNameCustom(beanInterfaceClass);
		if (retVal != null)
		{
			return retVal;
		}
		
		// Default-Ermittlung des Namens
		retVal = beanInterfaceClass.getSimpleName();
		
		// Example: interface a.b.FooService gives "FooService#a.b.FooService" on WebLogic and
		// "FooService" otherwise.
		if(this.containerType == ContainerType.WEBLOGIC)
		{
			retVal += "#"+beanInterfaceClass.getName();
		}
		return retVal;
	}
	
	/**
	 * Wird individuell in der ableitenden Klasse implementiert.
	 * 
	 * Bei Rückgabe null wird der Default-Name verwendet.
	 *
	 * @param beanInterfaceClass
	 * @return
	 */
	protected abstract <BusinessInterface> String getDefaultJndiNameCustom(final Class<BusinessInterface> beanInterfaceClass);
	
	/**
	 * Wird individuell in der ableitenden Klasse implementiert.
	 * 
	 * Bei Rückgabe null wird das Bean über den JNDI-Namen geholt.
	 *
	 * @param beanInterfaceClass
	 * @return
	 */
	public abstract <BusinessInterface> BusinessInterface getBeanCustom(final Class<BusinessInterface> beanInterfaceClass);

	public InitialContext getContext() {
		return context;
	}

	public ContainerType getContainerType() {
		return containerType;
	}
	
}
