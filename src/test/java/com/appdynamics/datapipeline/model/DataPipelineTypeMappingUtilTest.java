/*
 * Calls the static converters of DataPipelineTypeMappingUtil directly. Each listed content or
 * category id string must come back as an equal ShortStringId, and any other string or null must
 * come back as null. String lists convert either to a list that keeps order and duplicates or to a
 * set that drops duplicates.
 */
package com.appdynamics.datapipeline.model;

import com.appdynamics.platform.services.model.id.ShortStringId;
import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;

import static com.appdynamics.datapipeline.model.DataPipelineTypeMappingsAdapterTest.ids;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * Checks the id mappings and conversions of DataPipelineTypeMappingUtil that the adapters never
 * reach.
 */
public class DataPipelineTypeMappingUtilTest {

  @Test
  public void contentTypeIdsMapToPlatformPrimitivesAndUnknownToNull() {
    for (String id : Arrays.asList("_num", "_long", "_str", "_double", "_distrib")) {
      assertEquals(new ShortStringId(id), DataPipelineTypeMappingUtil.getShortStringContentTypeId(id));
    }
    // A category id passed to the content lookup gives null, so the two lookups accept disjoint id
    // sets.
    assertNull(DataPipelineTypeMappingUtil.getShortStringContentTypeId("_meterMC"));
    assertNull(DataPipelineTypeMappingUtil.getShortStringContentTypeId(null));
  }

  @Test
  public void categoryIdsMapToPlatformCategoriesAndUnknownToNull() {
    for (String id : Arrays.asList("_rateMC", "_counterMC", "_meterMC", "_gaugeMC", "_monticMC")) {
      assertEquals(new ShortStringId(id), DataPipelineTypeMappingUtil.getShortStringCategoryId(id));
    }
    // The mirror case: a content id passed to the category lookup gives null.
    assertNull(DataPipelineTypeMappingUtil.getShortStringCategoryId("_num"));
    assertNull(DataPipelineTypeMappingUtil.getShortStringCategoryId(null));
  }

  @Test
  public void listKeepsOrderAndDuplicatesWhileSetCollapsesThem() {
    // ["b","a","b"] yields three ids in the same order, while the set built from the same input on
    // the next assertion holds only a and b.
    assertEquals(ids("b", "a", "b"),
        DataPipelineTypeMappingUtil.convertStringListToShortStringList(Arrays.asList("b", "a", "b")));
    assertEquals(new HashSet<>(ids("a", "b")),
        DataPipelineTypeMappingUtil.convertStringListToShortStringSet(Arrays.asList("b", "a", "b")));
  }
}
