/*
 * Sealed base type shared by the manage-ad action list's row holders.
 */
package com.oblera.nmp.mobility.adinput.managead

import android.view.View
import androidx.recyclerview.widget.RecyclerView

sealed class AdActionViewHolder(view: View) : RecyclerView.ViewHolder(view)
