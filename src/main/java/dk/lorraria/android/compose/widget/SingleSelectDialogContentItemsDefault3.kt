package dk.lorraria.android.compose.widget

// Maps a list index to the (nullable) value the mapper derives from the item at that index.
internal class SingleSelectDialogContentItemsDefault3(
    val mapper: (String) -> String?,
    val items : List<String>
) : (Int) -> String? by { index -> with(items) { mapper(get(index)) } }
