/*
 * Gson model of one attribute value: an id and its text, which equality and hashing compare field
 * by field.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.client.ObjectsUtil;

import java.io.Serializable;
import java.util.Objects;

/**
 * AttributesValue: one allowed value of an {@link Attribute}
 */
public class AttributesValue implements Serializable {
  @SerializedName("id")
  private Integer id = null;

  @SerializedName("value")
  private String value = null;

  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass() rules out subclasses, so a subclass instance never equals an AttributesValue.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AttributesValue other = (AttributesValue) o;
    return ObjectsUtil.equals(this.id, other.id) && ObjectsUtil.equals(this.value, other.value);
  }

  @Override
  public int hashCode() {
    // The hash uses the same two fields as equals, so equal values land in the same hash bucket.
    return Objects.hash(id, value);
  }
}
