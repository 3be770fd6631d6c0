/*
 * Around-invoke interceptor that puts the thread name and the caller principal's name into the
 * log4j diagnostic context before the call proceeds.
 */
package de.selveria.swep.core;

import javax.ejb.SessionContext;
import javax.interceptor.AroundInvoke;
import javax.interceptor.InvocationContext;
import javax.naming.InitialContext;

import org.apache.log4j.MDC;

public class LoggingMdcInterceptor {
	
	@AroundInvoke
	public Object setLoggingMdc(InvocationContext context) throws Exception {
		InitialContext ic = new InitialContext();
		// Reaches the calling bean's session context through JNDI to get its caller principal.
		SessionContext ejbContext = (SessionContext) ic.lookup("java:comp/EJBContext");
		MDC.put("threadId", Thread.currentThread().getName());
		MDC.put("user", ejbContext.getCallerPrincipal().getName());
		return context.proceed();
	}
}
