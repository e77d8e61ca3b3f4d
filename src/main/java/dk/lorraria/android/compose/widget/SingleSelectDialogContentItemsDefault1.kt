package dk.lorraria.android.compose.widget

// Returns no value for any item.
internal object SingleSelectDialogContentItemsDefault1 : (String) -> String? by { null }
