package com.garnorel.mobile.util

/**
 * Keeps the drawer state of list rows by item id, so a recycled SwipeRevealLayout shows the state
 * of the item it is bound to now.
 */
class ViewBinderHelper {

	private val openIds = mutableSetOf<String>()

	private val layouts = mutableMapOf<String, SwipeRevealLayout>()

	private var openOnlyOne = false

	fun bind(layout: SwipeRevealLayout, id: String) {
		// A recycled layout no longer stands for the item it showed before.
		layouts.values.remove(layout)
		layouts[id] = layout
		layout.onOpenChanged = null
		layout.setOpen(id in openIds)
		layout.onOpenChanged = { open ->
			if (open) {
				if (openOnlyOne) {
					openIds.clear()
					layouts.filterKeys { it != id }.values.forEach { if (!it.isClosed) it.closeViaButton() }
				}
				openIds.add(id)
			} else {
				openIds.remove(id)
			}
		}
	}

	/**
	 * With true, opening one row closes every other row.
	 */
	fun setOpenOnlyOne(openOnlyOne: Boolean) {
		this.openOnlyOne = openOnlyOne
	}

	fun setAllToClosed() {
		openIds.clear()
		layouts.values.forEach { it.setOpen(false) }
	}
}
