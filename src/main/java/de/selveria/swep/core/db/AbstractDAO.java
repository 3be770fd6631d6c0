package de.selveria.swep.core.db;

import java.util.List;

import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

/**
 * Dieses DAO kann als Superklasse fuer eigene DAOs verwendet werden.
 * Es stellt Methoden bereit, mit denen beliebige JPA Entitaeten einfach
 * persistiert werden koennen.
 *
 * @param <EntityType> Typ der zu persistierenden Entitaeten
 * @param <EntityIdType> Typ der Id der Entitaeten
 */
public abstract class AbstractDAO<EntityType, EntityIdType> {

	@PersistenceContext(unitName = "refgen")
	private EntityManager entityManager;

	/**
	 * speichert eine Entity in der Datenbank.
	 * 
	 * @param entity
	 * @return die gleiche Entity
	 */
	@TransactionAttribute(TransactionAttributeType.MANDATORY)
	public EntityType createEntity(EntityType entity) {
		entityManager.persist(entity);
		return entity;
	}

	/**
	 * aktualisiert die Daten einer Entity in der Datenbank.
	 * 
	 * @param entity
	 * @return die gleiche Entity nun MERGED! Achtung nicht mehr die selbe Instanz,
	 *         die mit merge uebergeben wurde.
	 */
	@TransactionAttribute(TransactionAttributeType.MANDATORY)
	public EntityType updateEntity(EntityType entity) {
		return entityManager.merge(entity);
	}

	/**
	 * sucht eine Entity mittels der Id.
	 * 
	 * @param entityClass
	 * @param id
	 * @return die Entity von Typ EntityType mit der ID id
	 */
	protected EntityType findById(final Class<EntityType> entityClass, EntityIdType id) {
		// Returns null when no row has this id.
		return entityManager.find(entityClass, id);
	}

	/**
	 * findet alle Entities eines bestimmten Entity-Typs
	 * 
	 * @param entityClass
	 * @return eine Liste von Entities
	 */
	protected List<EntityType> listAll(final Class<EntityType> entityClass) {
		// Uses the fully qualified class name, e.g. "SELECT e FROM a.b.Foo e". The result list is
		// unchecked.
		String queryString = new StringBuilder("SELECT e FROM ").append(entityClass.getName()).append(" e").toString();
		Query query = entityManager.createQuery(queryString);
		return query.getResultList();
	}

	/**
	 * Loescht eine Entity.
	 * 
	 * @param entityClass
	 * @param id
	 */
	protected void deleteEntity(final Class<EntityType> entityClass, 
								EntityIdType id) {
		// If the id does not exist, findById gives null and remove rejects it with an
		// IllegalArgumentException.
		EntityType entityToDelete = findById(entityClass, id);
		entityManager.remove(entityToDelete);
	}
}
