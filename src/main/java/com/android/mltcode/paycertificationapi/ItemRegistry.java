/*
 * Indexes RegistryItem objects by id and keeps a set of their names. Adding an item whose id is
 * already present combines it into the stored item, while mergeFrom only merges into ids already
 * present and skips new ones.
 */
package com.android.mltcode.paycertificationapi;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ItemRegistry implements ItemVisitor {

  public final Map<Long, RegistryItem> items = new HashMap<>();

  public final Set<String> names = new HashSet<>();

  public RegistryItem getItem(long id) {
    return this.items.get(id);
  }

  /**
   * Returns a copy, so visitors called from visitAll may add items while the list is walked.
   */
  public Collection<RegistryItem> values() {
    return new ArrayList<>(this.items.values());
  }

  public void mergeFrom(ItemRegistry other) {
    for (RegistryItem item : other.values()) {
      mergeIfPresent(item);
    }
  }

  @Override
  public void visit(RegistryItem item) {
    add(item);
  }

  /**
   * Names enter the set only when a new id is inserted; combining into an existing item leaves the
   * set as it was.
   */
  public void add(RegistryItem item) throws IllegalStateException {
    Long id = item.getId();
    RegistryItem curItem = items.get(id);
    if (curItem == null) {
      items.put(id, item);
      names.add(item.getName());
    } else {
      curItem.combine(item);
    }
  }

  /**
   * An existing item keeps its identity and takes the new values, but the new name is not added to
   * the name set.
   */
  public RegistryItem getOrCreate(Long id, String name, int style) {
    RegistryItem item = items.get(id);
    if (item == null) {
      item = new RegistryItem(id.longValue(), name, style);
      items.put(id, item);
      names.add(name);
    } else {
      item.setValues(id, name, style);
    }
    return item;
  }

  public void visitAll(ItemVisitor visitor) {
    for (RegistryItem item : this.values()) {
      visitor.visit(item);
    }
  }

  public boolean containsName(String name) {
    return names.contains(name);
  }

  public void updateAll() {
    for (RegistryItem item : this.items.values()) {
      item.update();
    }
  }

  public void mergeIfPresent(RegistryItem item) throws IllegalStateException {
    Long id = item.getId();
    RegistryItem curItem = items.get(id);
    if (curItem != null) {
      curItem.mergeWith(item, false);
    }
  }
}
