/*
 * Holds six final flags and a tag name describing how a fragment push should behave, created
 * through the nested Builder. The Builder starts with tag use and back stack on, the other flags
 * off and no tag name. setTagName also changes useTag, so whichever of useTag or setTagName is
 * called last decides that flag. The getters and toString only read the final fields, and toString
 * leaves tagName out.
 */
package dk.lorraria.android.ui;

public final class PushFragmentConfiguration {

    public final boolean useTag;
    public final String tagName;
    public final boolean checkVisible;
    public final boolean singleTop;
    public final boolean applyAnimation;
    public final boolean performAddTransaction;
    public final boolean addToBackStack;

    /**
     * Parameter order differs from field order: tagName comes last, after addToBackStack, so
     * positional callers must follow this signature.
     */
    public PushFragmentConfiguration(boolean useTag, boolean checkVisible, boolean singleTop, boolean applyAnimation, boolean performAddTransaction, boolean addToBackStack, String tagName) {
        this.useTag = useTag;
        this.checkVisible = checkVisible;
        this.singleTop = singleTop;
        this.applyAnimation = applyAnimation;
        this.performAddTransaction = performAddTransaction;
        this.addToBackStack = addToBackStack;
        this.tagName = tagName;
    }

    public boolean isAddToBackStack() {
        return addToBackStack;
    }

    public boolean isApplyAnimation() {
        return applyAnimation;
    }

    public boolean isCheckVisible() {
        return checkVisible;
    }

    public boolean isPerformAddTransaction() {
        return performAddTransaction;
    }

    public boolean isSingleTop() {
        return singleTop;
    }

    public boolean isUseTag() {
        return useTag;
    }

    public String tagName() { return tagName; }

    @Override
    public String toString() {
        // tagName is not printed, so two configurations that differ only in their tag print
        // identically.
        return "class PushFragmentConfiguration {\n" +
                "  isUseTag: " + useTag + "\n" +
                "  isCheckVisible: " + checkVisible + "\n" +
                "  isSingleTop: " + singleTop + "\n" +
                "  isApplyAnimation: " + applyAnimation + "\n" +
                "  isPerformAddTransaction: " + performAddTransaction + "\n" +
                "  isAddToBackStack: " + addToBackStack + "\n" +
                "}\n";
    }

    /**
     * Each setter returns this so calls can chain, and build copies the current values, so one
     * Builder can produce several configurations and later changes don't alter earlier ones.
     */
    public static class Builder {
        public boolean useTag = true;
        public boolean checkVisible = false;
        public boolean singleTop = false;
        public boolean applyAnimation = false;
        public boolean performAddTransaction = false;
        public boolean addToBackStack = true;
        public String tagName = null;

        public Builder useTag(boolean value) {
            useTag = value;
            return this;
        }

        public Builder setTagName(String value) {
            // Example: setTagName(null) turns useTag off and setTagName("x") turns it on; a later
            // useTag(false) still turns it off while tagName stays "x".
            useTag = value != null;
            tagName = value;
            return this;
        }

        public Builder checkVisible(boolean value) {
            checkVisible = value;
            return this;
        }

        public Builder singleTop(boolean value) {
            singleTop = value;
            return this;
        }

        public Builder applyAnimation(boolean value) {
            applyAnimation = value;
            return this;
        }

        public Builder performAddTransaction(boolean value) {
            performAddTransaction = value;
            return this;
        }

        public Builder addToBackStack(boolean value) {
            addToBackStack = value;
            return this;
        }

        public PushFragmentConfiguration build() {
            return new PushFragmentConfiguration(useTag, checkVisible, singleTop, applyAnimation, performAddTransaction, addToBackStack, tagName);
        }
    }

}
