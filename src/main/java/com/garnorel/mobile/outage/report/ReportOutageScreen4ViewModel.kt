/*
 * Holds the selection state for the five situation cards on screen 4 and writes the chosen
 * situation into the shared `ReportOutageState`. Each `...Selected` flag is a bindable property.
 * Setting it to true stores the matching `SituationType`, and every set notifies data binding.
 * Each content description is worked out on read from the cause label and its flag. Callers must
 * assign `reportOutageState` first, call `resetButtons` before setting a flag, and call
 * `updateContentDescriptions` after.
 */
package com.garnorel.mobile.outage.report

import androidx.databinding.Bindable
import com.garnorel.domain.ReportOutageState
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEViewModel
import com.garnorel.mobile.R
import com.garnorel.mobile.Repository

class ReportOutageScreen4ViewModel(repository: Repository) : LKEViewModel(repository) {

    /**
     * This must be assigned before `refreshState()` runs or before any flag is set to true, or an
     * uninitialized property exception is thrown.
     */
    lateinit var reportOutageState: ReportOutageState

    /**
     * Setting this to false leaves `situation` unchanged. Only true overwrites it, so after
     * `resetButtons()` the earlier situation stays until a new flag is set.
     */
    @Bindable var poleDownSelected = false
        set(value) {
            field = value
            if (field) {
                reportOutageState.situation = ReportOutageState.SituationType.pollDown
            }
            notifyPropertyChanged(BR.poleDownSelected)
        }

    /**
     * The backing field is never read. The getter builds the text on each read. For example, when
     * the flag is selected, the pole down label is passed into the `a11y_selected_item` format
     * string. Otherwise the plain label is returned.
     */
    @Bindable var poleDownContentDescription = ""
        get() {
            var a11y = resourceRepository.getString(R.string.report_outage_cause_pole_down)
            if (poleDownSelected) {
                a11y = String.format(resourceRepository.getString(R.string.a11y_selected_item), a11y)
            }
            return a11y
        }

    @Bindable var treeOnWireSelected = false
        set(value) {
            field = value
            if (field) {
                reportOutageState.situation = ReportOutageState.SituationType.treeOnWire
            }
            notifyPropertyChanged(BR.treeOnWireSelected)
        }

    @Bindable var treeOnWireContentDescription = ""
        get() {
            var a11y = resourceRepository.getString(R.string.report_outage_cause_tree_on_wire)
            if (treeOnWireSelected) {
                a11y = String.format(resourceRepository.getString(R.string.a11y_selected_item), a11y)
            }
            return a11y
        }

    @Bindable var streetlightDownSelected = false
        set(value) {
            field = value
            if (field) {
                reportOutageState.situation = ReportOutageState.SituationType.streetlightDown
            }
            notifyPropertyChanged(BR.streetlightDownSelected)
        }

    @Bindable var streetlightDownContentDescription = ""
        get() {
            var a11y = resourceRepository.getString(R.string.report_outage_cause_streetlight_down)
            if (streetlightDownSelected) {
                a11y = String.format(resourceRepository.getString(R.string.a11y_selected_item), a11y)
            }
            return a11y
        }

    @Bindable var wireDownSelected = false
        set(value) {
            field = value
            if (field) {
                reportOutageState.situation = ReportOutageState.SituationType.wireDown
            }
            notifyPropertyChanged(BR.wireDownSelected)
        }

    @Bindable var wireDownContentDescription = ""
        get() {
            var a11y = resourceRepository.getString(R.string.report_outage_cause_wire_down)
            if (wireDownSelected) {
                a11y = String.format(resourceRepository.getString(R.string.a11y_selected_item), a11y)
            }
            return a11y
        }

    @Bindable var unknownSelected = false
        set(value) {
            field = value
            if (field) {
                reportOutageState.situation = ReportOutageState.SituationType.unknown
            }
            notifyPropertyChanged(BR.unknownSelected)
        }

    @Bindable var unknownContentDescription = ""
        get() {
            var a11y = resourceRepository.getString(R.string.report_outage_cause_unknown)
            if (unknownSelected) {
                a11y = String.format(resourceRepository.getString(R.string.a11y_selected_item), a11y)
            }
            return a11y
        }

    /**
     * Each assignment goes through its setter and notifies binding. Since all values are false,
     * `situation` is left as it was.
     */
    fun resetButtons(){
        poleDownSelected = false
        treeOnWireSelected = false
        streetlightDownSelected = false
        wireDownSelected = false
        unknownSelected = false
    }

    /**
     * This turns the stored situation back into one true flag. A null situation leaves every flag
     * false. The other flags are not cleared here, which relies on a new view model starting with
     * all of them false.
     */
    fun refreshState() {
        when (reportOutageState.situation ) {
            ReportOutageState.SituationType.pollDown -> this.poleDownSelected = true
            ReportOutageState.SituationType.treeOnWire -> this.treeOnWireSelected = true
            ReportOutageState.SituationType.streetlightDown -> this.streetlightDownSelected = true
            ReportOutageState.SituationType.wireDown -> this.wireDownSelected = true
            ReportOutageState.SituationType.unknown -> this.unknownSelected = true
            null -> {}
        }
    }

    /**
     * This is needed because the descriptions depend on the flags, but the flag setters notify
     * only their own property. Without this call the bound descriptions would stay stale.
     */
    fun updateContentDescriptions(){
        notifyPropertyChanged(BR.poleDownContentDescription)
        notifyPropertyChanged(BR.treeOnWireContentDescription)
        notifyPropertyChanged(BR.streetlightDownContentDescription)
        notifyPropertyChanged(BR.wireDownContentDescription)
        notifyPropertyChanged(BR.unknownContentDescription)
    }
}
