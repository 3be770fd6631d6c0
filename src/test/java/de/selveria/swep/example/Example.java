/*
 * Runs the person service end to end from a main method. It gets the service from the locator and
 * creates two persons. It shows how a rejected name arrives as a validation exception with
 * formatted texts. Then it renames one person, deletes the other and prints what remains, with
 * definition and modification times.
 */
package de.selveria.swep.example;

import de.selveria.swep.core.shared.validation.Message;
import de.selveria.swep.core.shared.validation.MessageHelper;
import de.selveria.swep.core.shared.validation.ValidationException;

/** Uses the library as an application would, in the embedded container that the locator starts. */
public class Example {

	public static void main(String[] args) throws Exception {
		PersonService service = new ExampleServiceLocator().getBean(PersonService.class);

		Person anna = service.create("Anna");
		Person bert = service.create("Bert");
		System.out.println("created: " + anna.getName() + ", " + bert.getName());

		try {
			// The lower case name fails the FirstUpper check, so the service throws before
			// anything is stored.
			service.create("carl");
		} catch (ValidationException e) {
			for (Message message : e.getErrorMessages()) {
				System.out.println("rejected: " + MessageHelper.getFormattedMessage(message));
			}
		}

		System.out.println("renamed: " + service.rename(anna.getId(), "Annabel").getName());
		service.delete(bert.getId());
		for (Person person : service.list()) {
			System.out.println("listed: " + person.getId() + " " + person.getName() + ", defined "
					+ person.getModified().getDefTime() + ", modified " + person.getModified().getModTime());
		}
	}
}
