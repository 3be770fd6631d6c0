/*
 * Around-invoke interceptor that writes trace entries when an intercepted method starts and ends,
 * using a logger named after the target's class.
 */
package de.selveria.swep.core;

import javax.interceptor.AroundInvoke;
import javax.interceptor.InvocationContext;

import org.apache.log4j.Logger;

public class DefaultLoggingInterceptor {

	@AroundInvoke
	public Object log(InvocationContext ctx) throws Exception {
	    Logger logger = Logger.getLogger(ctx.getTarget().getClass().getName());
	    try {
  		    if (logger.isTraceEnabled()) {
  		    	logger.trace(ctx.getMethod().toGenericString() + " - started.");
  		    }		
	        return ctx.proceed();
	    } finally {
  		    if (logger.isTraceEnabled()) {
  		    	logger.trace(ctx.getMethod().toGenericString() + " - done.");
  		    }	    	
	    }
	}

}
