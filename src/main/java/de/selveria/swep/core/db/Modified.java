package de.selveria.swep.core.db;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;

/**
 * Das Modified Record enthaelt die Angaben über die definition Zeit und
 * die Modification Zeiten einer Entität in der Datenbank
 * 
 * Diese Klasse ist Serialisierbar und persistenfaehig
 */
@Embeddable
public class Modified implements Serializable {

	private static final long serialVersionUID = 1L;
	private Date defTime;
	private Date modTime;
	
	public Date getDefTime() {
		return defTime;
	}
	public void setDefTime(Date defTime) {
		this.defTime = defTime;
	}
	public Date getModTime() {
		return modTime;
	}
	public void setModTime(Date modTime) {
		this.modTime = modTime;
	}
	
	
}
