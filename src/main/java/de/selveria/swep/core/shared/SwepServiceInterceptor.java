package de.selveria.swep.core.shared;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Interceptor fuer alle Dienste innerhalb der SWEP-Komponenten
 */
public class SwepServiceInterceptor implements InvocationHandler
{
	private Object bean;
	private ServiceLocator serviceLocator;

	/**
	 * Erzeugt den Interceptor fuer das gegebene Bean.
	 */
	public SwepServiceInterceptor(ServiceLocator serviceLocator, Object bean)
	{
		super();
		this.bean = bean;
		this.serviceLocator = serviceLocator;
	}

	/**
	 * Leitet den Aufruf auf dem Proxy an das ummantelte Bean weiter.
	 */
	@Override
	public Object invoke(Object proxy, Method method, Object[] args)
			throws Throwable
	{
		
		// Methode ausfuehren.
		try {
			return method.invoke(bean, args);
		} catch (InvocationTargetException e) {
			// Rethrow the bean's own exception, so callers can catch what the service declares.
			throw e.getCause();
		}
		
	}

}
