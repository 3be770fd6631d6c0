/*
 * Converts between persistent entity objects and data transfer objects: subclasses supply the
 * single-object mapping both ways, and the list methods apply it element by element.
 */
package de.selveria.swep.core;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractDTOAssembler<EntityType, DTOType> {

    public abstract DTOType entityToDto(EntityType entity);

    public abstract EntityType dtoToEntity(DTOType dto);

    /**
     * Returns a new list in input order; a null list throws NullPointerException when iterated.
     */
    public List<DTOType> entitiesToDtos(List<EntityType> entities) {
        List<DTOType> dtos = new ArrayList<DTOType>();

        for (EntityType entity : entities) {
            dtos.add(entityToDto(entity));
        }

        return dtos;
    }

    public List<EntityType> dtosToEntities(List<DTOType> dtos) {
        List<EntityType> entities = new ArrayList<EntityType>();

        for (DTOType dto : dtos) {
            entities.add(dtoToEntity(dto));
        }

        return entities;
    }
}
