/*
 * Holds the state of a search within one section: the section id, which is fixed at construction,
 * plus mutable filters, a hit count and how many global and matrix filters to show. It is
 * Serializable so it can be passed or stored as a whole.
 */
package dk.lorraria.android.search;

import dk.lorraria.android.filters.FilterSet;

import java.io.Serializable;

public class VerticalSearch implements Serializable {

  /**
   * A fixed UID means changing fields does not by itself invalidate serialized instances. Changing
   * this value makes older serialized copies fail with InvalidClassException.
   */
  private static final long serialVersionUID = -685517872977980948L;
  private final int mSectionId;
  /**
   * Null until setFilters is called. When it is non-null, FilterSet must itself be Serializable,
   * or writing this object throws NotSerializableException.
   */
  private FilterSet mFilters;
  /**
   * These counts default to 0 and the setters apply no range checks, so negative values are stored
   * as given.
   */
  private int mHits;
  private int mNumberOfGlobalFiltersToShow;
  private int mNumberOfMatrixFiltersToShow;

  public VerticalSearch(int sectionId) {
    this.mSectionId = sectionId;
  }

  public int getSectionId() {
    return mSectionId;
  }

  public FilterSet getFilters() {
    return mFilters;
  }

  public void setFilters(FilterSet filters) {
    this.mFilters = filters;
  }

  public int getHits() {
    return mHits;
  }

  public void setHits(int hits) {
    this.mHits = hits;
  }

  public int getNumberOfGlobalFiltersToShow() {
    return mNumberOfGlobalFiltersToShow;
  }

  public void setNumberOfGlobalFiltersToShow(int numberOfGlobalFiltersToShow) {
    this.mNumberOfGlobalFiltersToShow = numberOfGlobalFiltersToShow;
  }

  public int getNumberOfMatrixFiltersToShow() {
    return mNumberOfMatrixFiltersToShow;
  }

  public void setNumberOfMatrixFiltersToShow(int numberOfMatrixFiltersToShow) {
    this.mNumberOfMatrixFiltersToShow = numberOfMatrixFiltersToShow;
  }
}
