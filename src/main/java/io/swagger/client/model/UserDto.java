/*
 * Holds a user's id under the JSON name "id"; two instances are equal only when their classes
 * match exactly and ObjectsUtil.equals accepts their ids, and the hash is built from the id alone.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.client.ObjectsUtil;

import java.io.Serializable;
import java.util.Objects;

/**
 * UserDto: the user of an {@link AdvertRelatedDto}
 */
public class UserDto implements Serializable {
  @SerializedName("id")
  private Long id = null;

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    return ObjectsUtil.equals(this.id, ((UserDto) o).id);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id);
  }
}
