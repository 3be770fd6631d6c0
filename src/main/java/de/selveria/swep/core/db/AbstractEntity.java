package de.selveria.swep.core.db;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embedded;
import javax.persistence.MappedSuperclass;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;

/**
 * AbstractEntity ist Superklasse aller Entities, die innerhalb des Refgen
 * in der Datenbank persistiert werden.
 * Die Klasse ist serialisierbar und realisiert die Berechnung des Feldes
 * "Modified". 
 */
@MappedSuperclass
public abstract class AbstractEntity implements Serializable {

	private static final long serialVersionUID = 1L;
	
	@Embedded
	protected Modified modified;

	public Modified getModified() {
		return modified;
	}

	public void setModified(Modified modified) {
		this.modified = modified;
	}

	/**
	 * Die Methode wird vor dem persistieren in der DB aufgerufen und setzt
	 * wenn nicht gesetzt die Definitions- und Aenderungszeit auf das aktuelle Datum
	 */
	@PrePersist
	public void setModifiedIfNotSet() {
		if(this.modified == null) {
			modified = new Modified();
			modified.setDefTime(new Date());
			modified.setModTime(new Date());
		}
	}
	
	/**
	 * Die Methode wird vor dem verändern der Daten in der DB aufgerufen und setzt
	 * nur wenn vorhanden die letzte Änderungszeit auf aktuelles Datum
	 */
	@PreUpdate
	public void changeModifiedTime() {
		if(this.modified != null)
			modified.setModTime(new Date());
	}
}
