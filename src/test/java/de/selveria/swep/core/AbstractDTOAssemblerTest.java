/*
 * Checks that the assembler's list conversions keep their input order. An anonymous assembler maps
 * each integer to its decimal string and back.
 */
package de.selveria.swep.core;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class AbstractDTOAssemblerTest {

	private final AbstractDTOAssembler<Integer, String> assembler = new AbstractDTOAssembler<Integer, String>() {
		@Override
		public String entityToDto(Integer entity) {
			return String.valueOf(entity);
		}

		@Override
		public Integer dtoToEntity(String dto) {
			return Integer.valueOf(dto);
		}
	};

	@Test
	public void listsKeepInputOrder() {
		// Input that is not sorted shows that order is kept rather than sorted.
		assertEquals(Arrays.asList("3", "1", "2"), assembler.entitiesToDtos(Arrays.asList(3, 1, 2)));
		assertEquals(Arrays.asList(3, 1, 2), assembler.dtosToEntities(Arrays.asList("3", "1", "2")));
	}
}
