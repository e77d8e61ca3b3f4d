/*
 * Holds one advert record as a mutable bean whose fields Gson maps to the short JSON keys in their
 * SerializedName annotations; being Serializable, it can also go through Java object
 * serialization. Each field has a getter, a void setter and a same-named fluent method that sets
 * it and returns this. Scalar and object fields start as null, while ftr and attr start as empty
 * collections. equals, hashCode and toString all cover the same eleven fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.client.ObjectsUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * AdvertRelatedDto
 */
public class AdvertRelatedDto implements Serializable {
  @SerializedName("id")
  private Long id = null;

  @SerializedName("t")
  private String t = null;

  @SerializedName("cdt")
  private Long cdt = null;

  @SerializedName("age")
  private Long age = null;

  @SerializedName("lpdt")
  private Long lpdt = null;

  @SerializedName("dl")
  private Integer dl = null;

  @SerializedName("ic")
  private Integer ic = null;

  @SerializedName("prc")
  private PriceDto prc = null;

  /**
   * Starts as an empty ArrayList rather than null, so addFtrItem can append on a freshly built
   * instance.
   */
  @SerializedName("ftr")
  private List<String> ftr = new ArrayList<String>();

  @SerializedName("u")
  private UserDto u = null;

  /**
   * Starts as an empty HashMap, so putAttrItem works on a fresh instance.
   */
  @SerializedName("attr")
  private Map<String, String> attr = new HashMap<String, String>();

  /**
   * Fluent form of setId that returns this, so calls chain as new
   * AdvertRelatedDto().id(1L).t("x"); the other same-named methods follow this pattern.
   */
  public AdvertRelatedDto id(Long id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @ApiModelProperty(example = "null", value = "")
  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public AdvertRelatedDto t(String t) {
    this.t = t;
    return this;
  }

   /**
   * Get t
   * @return t
  **/
  @ApiModelProperty(example = "null", value = "")
  public String getT() {
    return t;
  }

  public void setT(String t) {
    this.t = t;
  }

  public AdvertRelatedDto cdt(Long cdt) {
    this.cdt = cdt;
    return this;
  }

   /**
   * Get cdt
   * @return cdt
  **/
  @ApiModelProperty(example = "null", value = "")
  public Long getCdt() {
    return cdt;
  }

  public void setCdt(Long cdt) {
    this.cdt = cdt;
  }

  public AdvertRelatedDto age(Long age) {
    this.age = age;
    return this;
  }

   /**
   * Get age
   * @return age
  **/
  @ApiModelProperty(example = "null", value = "")
  public Long getAge() {
    return age;
  }

  public void setAge(Long age) {
    this.age = age;
  }

  public AdvertRelatedDto lpdt(Long lpdt) {
    this.lpdt = lpdt;
    return this;
  }

   /**
   * Get lpdt
   * @return lpdt
  **/
  @ApiModelProperty(example = "null", value = "")
  public Long getLpdt() {
    return lpdt;
  }

  public void setLpdt(Long lpdt) {
    this.lpdt = lpdt;
  }

  public AdvertRelatedDto dl(Integer dl) {
    this.dl = dl;
    return this;
  }

   /**
   * Get dl
   * @return dl
  **/
  @ApiModelProperty(example = "null", value = "")
  public Integer getDl() {
    return dl;
  }

  public void setDl(Integer dl) {
    this.dl = dl;
  }

  public AdvertRelatedDto ic(Integer ic) {
    this.ic = ic;
    return this;
  }

   /**
   * Get ic
   * @return ic
  **/
  @ApiModelProperty(example = "null", value = "")
  public Integer getIc() {
    return ic;
  }

  public void setIc(Integer ic) {
    this.ic = ic;
  }

  public AdvertRelatedDto prc(PriceDto prc) {
    this.prc = prc;
    return this;
  }

   /**
   * Get prc
   * @return prc
  **/
  @ApiModelProperty(example = "null", value = "")
  public PriceDto getPrc() {
    return prc;
  }

  public void setPrc(PriceDto prc) {
    this.prc = prc;
  }

  /**
   * Keeps the caller's list itself, not a copy, so the caller's later edits show up here; a null
   * here makes addFtrItem throw NullPointerException.
   */
  public AdvertRelatedDto ftr(List<String> ftr) {
    this.ftr = ftr;
    return this;
  }

  /**
   * Appends to whatever list ftr holds now, duplicates included.
   */
  public AdvertRelatedDto addFtrItem(String ftrItem) {
    this.ftr.add(ftrItem);
    return this;
  }

   /**
   * Get ftr
   * @return ftr
  **/
  @ApiModelProperty(example = "null", value = "")
  public List<String> getFtr() {
    return ftr;
  }

  public void setFtr(List<String> ftr) {
    this.ftr = ftr;
  }

  public AdvertRelatedDto u(UserDto u) {
    this.u = u;
    return this;
  }

   /**
   * Get u
   * @return u
  **/
  @ApiModelProperty(example = "null", value = "")
  public UserDto getU() {
    return u;
  }

  public void setU(UserDto u) {
    this.u = u;
  }

  public AdvertRelatedDto attr(Map<String, String> attr) {
    this.attr = attr;
    return this;
  }

  /**
   * Putting a key that is already present replaces its value; a null attr makes this throw
   * NullPointerException.
   */
  public AdvertRelatedDto putAttrItem(String key, String attrItem) {
    this.attr.put(key, attrItem);
    return this;
  }

   /**
   * Get attr
   * @return attr
  **/
  @ApiModelProperty(example = "null", value = "")
  public Map<String, String> getAttr() {
    return attr;
  }

  public void setAttr(Map<String, String> attr) {
    this.attr = attr;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact runtime classes, so a subclass instance is never equal to a plain
    // AdvertRelatedDto, even with the same field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AdvertRelatedDto advertRelatedDto = (AdvertRelatedDto) o;
    // Null-safe per field, so two nulls match and null never matches a value; the chain stops at
    // the first mismatch. ftr compares in list order, while attr compares as a map with no order.
    return ObjectsUtil.equals(this.id, advertRelatedDto.id) &&
        ObjectsUtil.equals(this.t, advertRelatedDto.t) &&
        ObjectsUtil.equals(this.cdt, advertRelatedDto.cdt) &&
        ObjectsUtil.equals(this.age, advertRelatedDto.age) &&
        ObjectsUtil.equals(this.lpdt, advertRelatedDto.lpdt) &&
        ObjectsUtil.equals(this.dl, advertRelatedDto.dl) &&
        ObjectsUtil.equals(this.ic, advertRelatedDto.ic) &&
        ObjectsUtil.equals(this.prc, advertRelatedDto.prc) &&
        ObjectsUtil.equals(this.ftr, advertRelatedDto.ftr) &&
        ObjectsUtil.equals(this.u, advertRelatedDto.u) &&
        ObjectsUtil.equals(this.attr, advertRelatedDto.attr);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, counting null as 0, so equal objects get equal
    // hash codes.
    return Objects.hash(id, t, cdt, age, lpdt, dl, ic, prc, ftr, u, attr);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class AdvertRelatedDto {\n");
    
    // Nested values pass through toIndentedString, so their extra lines sit one level deeper than
    // this field's label.
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    t: ").append(toIndentedString(t)).append("\n");
    sb.append("    cdt: ").append(toIndentedString(cdt)).append("\n");
    sb.append("    age: ").append(toIndentedString(age)).append("\n");
    sb.append("    lpdt: ").append(toIndentedString(lpdt)).append("\n");
    sb.append("    dl: ").append(toIndentedString(dl)).append("\n");
    sb.append("    ic: ").append(toIndentedString(ic)).append("\n");
    sb.append("    prc: ").append(toIndentedString(prc)).append("\n");
    sb.append("    ftr: ").append(toIndentedString(ftr)).append("\n");
    sb.append("    u: ").append(toIndentedString(u)).append("\n");
    sb.append("    attr: ").append(toIndentedString(attr)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces, so for example "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
