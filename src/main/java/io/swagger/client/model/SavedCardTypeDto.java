package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * SavedCardTypeDto: the kind of a saved card, e.g. "VISA" or "DK", and its display name
 */
public class SavedCardTypeDto implements Serializable {
  @SerializedName("cardTypeIdentifier")
  private String cardTypeIdentifier = null;

  @SerializedName("name")
  private String name = null;

  public String getCardTypeIdentifier() {
    return cardTypeIdentifier;
  }

  public void setCardTypeIdentifier(String cardTypeIdentifier) {
    this.cardTypeIdentifier = cardTypeIdentifier;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }
}
