/*
 * Integration tests of the example service in the embedded container. They cover creating and
 * renaming with the stored times; find, list and delete; and validation errors. They also cover
 * the log context and trace lines the interceptors write, the configured delay, and locator beans
 * that bypass the container. The service is looked up once and shared by all tests.
 */
package de.selveria.swep.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.apache.log4j.MDC;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.junit.BeforeClass;
import org.junit.Test;

import de.selveria.swep.core.db.Modified;
import de.selveria.swep.core.shared.validation.ValidationException;

public class PersonServiceTest {

	private static PersonService service;

	@BeforeClass
	public static void startContainer() {
		service = new ExampleServiceLocator().getBean(PersonService.class);
	}

	@Test
	public void createSetsTimesAndUpdateMovesModTime() throws Exception {
		Person created = service.create("Anna");
		assertNotNull(created.getId());
		long defTime = created.getModified().getDefTime().getTime();
		long modTime = created.getModified().getModTime().getTime();
		// The pause makes the update's modification time strictly later than the creation time.
		Thread.sleep(20);

		Modified renamed = service.rename(created.getId(), "Annabel").getModified();
		// Renaming keeps the definition time.
		assertEquals(defTime, renamed.getDefTime().getTime());
		assertTrue(renamed.getModTime().getTime() > modTime);
		assertEquals("Annabel", service.find(created.getId()).getName());
	}

	@Test
	public void findsListsAndDeletes() throws Exception {
		Long id = service.create("Bert").getId();
		assertEquals("Bert", service.find(id).getName());
		assertTrue(ids(service.list()).contains(id));

		service.delete(id);
		// After delete, find returns null rather than throwing.
		assertNull(service.find(id));
		assertFalse(ids(service.list()).contains(id));
	}

	@Test
	public void rejectedNameArrivesAsValidationException() {
		try {
			service.create("carl");
			fail("lower case name accepted");
		} catch (ValidationException e) {
			assertTrue(e.messageExists("FirstUpper"));
		}
	}

	@Test
	public void callSetsMdcAndTracesBean() {
		StringWriter log = new StringWriter();
		WriterAppender appender = new WriterAppender(new SimpleLayout(), log);
		Logger logger = Logger.getLogger(PersonServiceBean.class);
		logger.addAppender(appender);
		// With the user key removed first, the guest value afterwards must come from the call
		// itself.
		MDC.remove("user");
		try {
			service.find(-1L);
		} finally {
			// The appender is removed even if the call fails, so later tests do not write into
			// this buffer.
			logger.removeAppender(appender);
		}
		assertEquals("guest", MDC.get("user"));
		// The trace names the class, method and parameter types, with a started line and a done
		// line.
		assertTrue(log.toString().contains("PersonServiceBean.find(java.lang.Long) - started."));
		assertTrue(log.toString().contains("PersonServiceBean.find(java.lang.Long) - done."));
	}

	@Test
	public void configuredCallTakesItsBusyTime() {
		// servicemockinterceptor.properties: PersonServiceBean.list=300
		long start = System.currentTimeMillis();
		service.list();
		assertTrue(System.currentTimeMillis() - start >= 300);
	}

	@Test
	public void customBeanIsReturnedWithoutProxy() {
		// Any object would do, because the test only compares identity.
		final Runnable custom = new Runnable() {
			@Override
			public void run() {
			}
		};
		ExampleServiceLocator locator = new ExampleServiceLocator() {
			@Override
			public <BusinessInterface> BusinessInterface getBeanCustom(Class<BusinessInterface> beanInterfaceClass) {
				return beanInterfaceClass.cast(custom);
			}
		};
		// When getBeanCustom returns a non-null object, getBean returns that object itself and not
		// a proxy around it.
		assertSame(custom, locator.getBean(Runnable.class));
	}

	/**
	 * Collects the ids in list order so that membership can be checked.
	 */
	private static List<Long> ids(List<Person> persons) {
		List<Long> ids = new ArrayList<Long>();
		for (Person person : persons) {
			ids.add(person.getId());
		}
		return ids;
	}
}
