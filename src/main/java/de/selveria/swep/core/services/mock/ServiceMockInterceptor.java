package de.selveria.swep.core.services.mock;

import java.io.InputStream;
import java.util.Properties;

import javax.interceptor.AroundInvoke;
import javax.interceptor.InvocationContext;

import org.apache.log4j.Logger;

/**
 * Delays service responses to a configured minimum duration in milliseconds, set per method.
 */
public class ServiceMockInterceptor {
	
	private static final Logger LOGGER =  Logger.getLogger(ServiceMockInterceptor.class);
	
	private String configPropsFileName = "/servicemockinterceptor.properties";
	
	private Properties props = new Properties();
	
	/**
	 * Laedt die Config-Propertiesdatei
	 */
	public ServiceMockInterceptor()
	{
		super();
		try (InputStream in = this.getClass().getResourceAsStream(configPropsFileName))
		{
			// A missing file or a read error is only logged. With empty properties, no call is
			// delayed.
			props.load(in);
			LOGGER.info("ServiceMockInterceptor erfolgreich initialisiert");
		} 
		catch (Exception e)
		{
			LOGGER.fatal("Konnte die Konfiguration f\u00c3\u00bcr ServiceMockInterceptor nicht laden.", e);
		} 		
	}
	

	/**
	 * Wartet eine konfigurierte Zeit. Der Startzeitpunkt ist der Zeitpunkt des Aufrufs der jeweiligen
	 * Service-Operation; die Dauer der Operation wird von der Wartezeit abgezogen.
	 * 
	 * @param ctx
	 * @return
	 * @throws Exception
	 */
	@AroundInvoke
	public Object simulateBusyTime(InvocationContext ctx) throws Exception {
		// Time is taken before proceed, so the operation's own duration counts towards the busy
		// time.
		long startTime = System.currentTimeMillis();
		try
		{
			return ctx.proceed();
		}
		finally {
			// Runs in finally, so calls that throw are delayed too.
			String configKey = buildConfigKey(ctx);
						
			String configValue = props.getProperty(configKey);
			if(configValue != null)
			{
				// The value must be a long. Otherwise parseLong throws here.
				long busyTime = Long.parseLong(configValue);
				long endTime = System.currentTimeMillis();
				
				// Example: a busy time of 500 for a call that took 120 gives a 380 sleep. A call
				// that took 600 gives no sleep.
				long waitTime = busyTime-(endTime-startTime);
				if(waitTime>0)
				{
					Thread.sleep(waitTime);
					LOGGER.info("Response f\u00c3\u00bcr ServiceCall verz\u00c3\u00b6gert um " + waitTime + " Milisekunden. Busy-Time="+busyTime+")");
				}else{
					LOGGER.info("ServiceCall dauerte l\u00c3\u00a4nger (" + (endTime-startTime) + ") als konfigurierter Wert (" + busyTime + ")");
				}
			}
		}
	}
	
	/**
	 * Ermittelt den Wert im Konfigfile, indem alle Parametertypen in den Property-Key aufnimmt. 
	 * Beispiel: de.example.service.StatusService.setReferencedEntity-Contract-String-StatusType
	 * 
	 * @param ctx
	 * @return
	 */
	private String buildConfigKey(InvocationContext ctx)
	{
		// class + "." methodname
		String key = ctx.getTarget().getClass().getName() + "." + ctx.getMethod().getName();
		// parametertypes 
		for (Class<?> paramType : ctx.getMethod().getParameterTypes())
		{
			key += "-"+paramType.getSimpleName();
		}
		return key;	
	}
}
