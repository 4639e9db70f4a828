package app.semantics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.accessibility.AccessibilityInfo
import kotlin.math.abs

/**
 * Fills range and collection item info for nodes whose semantics describe a collection or a
 * selectable group.
 */
object SemanticsHelper {

  fun hasRangeSemantics(node: SemanticsNode): Boolean {
    return node.getCollectionInfo() != null || node.getSelectableGroup() != null
  }

  /**
   * Returns true if the [CollectionInfo] has a negative row or column count.
   */
  private fun CollectionInfo.isInvalid(): Boolean {
    return rowCount < 0 || columnCount < 0
  }

  /**
   * Sets the collection info from the node's own [CollectionInfo] or, for a selectable group,
   * from its children that carry selection state.
   */
  fun applyRangeInfo(node: SemanticsNode, info: AccessibilityInfo) {
    // Semantics set in the node's config, use that.
    node.getCollectionInfo()?.let { collectionInfo ->
      info.rangeInfo = collectionInfo.toRangeInfo()
      // Returns from applyRangeInfo, so explicit collection info always wins over counting a
      // selectable group's children.
      return
    }

    // Collect the nodes to use for count
    var selectedItems = mutableListOf<SemanticsNode>()

    // In a selectable group every child that carries selection state is an item of the
    // collection.
    if (node.getSelectableGroup() != null) {
      val siblings = node.children
      val siblingsSize = siblings.size

      for (i in 0 until siblingsSize) {
        val sibling = siblings[i]

        // Only count the siblings that carry selection state
        if (!sibling.config.contains(SemanticsProperties.Selected)) continue

        selectedItems.add(sibling)
      }
    }

    // With no selectable children, rangeInfo is left unchanged.
    if (selectedItems.isNotEmpty()) {
      // A horizontal group is one row with one column per item: three items at x 0, 100, 200 on
      // the same y give 1 row and 3 columns.
      val isHorizontal = selectedItems.isEvenlySpaced()

      info.rangeInfo = AccessibilityInfo.RangeInfo.create(
          if (isHorizontal) { 1 } else { selectedItems.size },
          if (isHorizontal) { selectedItems.size } else { 1 },
          false,
          0
      )
    }
  }

  fun applyCollectionItemInfo(node: SemanticsNode, info: AccessibilityInfo) {
    // Item info set in the node's config is applied as it is.
    node.config.getOrNull(SemanticsProperties.CollectionItemInfo)?.let { itemInfo ->
      info.setCollectionItemInfo(
          AccessibilityInfo.CollectionItemInfo.create(
              itemInfo.rowIndex,
              itemInfo.rowSpan,
              itemInfo.columnIndex,
              itemInfo.columnSpan,
              false,
              node.isSelected
          )
      )
    }

    // Only items of a selectable group are handled
    val parent = node.parent ?: return
    if (parent.getSelectableGroup() == null) return

    // The parent's collection info, if set, must be valid
    parent.getCollectionInfo()?.let { parentCollectionInfo ->
      if (parentCollectionInfo.isInvalid()) return
    }

    if (!node.config.contains(SemanticsProperties.Selected)) return

    // Collect the nodes to use for count and index
    var index = 0
    var selectedItems = mutableListOf<SemanticsNode>()

    // Compute the index by counting how many sibling elements are placed before the node that
    // we're looking at.
    val siblings = parent.children
    val siblingsSize = siblings.size

    for (i in 0 until siblingsSize) {
      val sibling = siblings[i]

      // Only count the siblings that carry selection state
      if (!sibling.config.contains(SemanticsProperties.Selected)) continue

      selectedItems.add(sibling)
      // The node's own place order is never less than itself, so index counts only earlier-placed
      // selectable siblings. A node placed third of three gets index 2.
      if (sibling.layoutNode.placeOrder < node.layoutNode.placeOrder) {
        index++
      }
    }

    if (selectedItems.isNotEmpty()) {
      val isHorizontal = selectedItems.isEvenlySpaced()
      val collectionItem: AccessibilityInfo.CollectionItemInfo? =
          AccessibilityInfo.CollectionItemInfo.create(
              if (isHorizontal) {
                0
              } else {
                index
              },
              /* rowSpan= */ 1,
              if (isHorizontal) {
                index
              } else {
                0
              },
              /* columnSpan= */ 1,
              /* heading= */ false,
              node.isSelected
          )
      when (collectionItem) {
        null -> Unit
        else -> info.setCollectionItemInfo(collectionItem)
      }
    }
  }

  private fun SemanticsNode.getCollectionInfo(): CollectionInfo? {
    return config.getOrNull(
        SemanticsProperties.CollectionInfo
    )
  }

  /**
   * SelectableGroup carries no value, so only null versus non-null matters.
   */
  private fun SemanticsNode.getSelectableGroup(): Unit? {
    return config.getOrNull(
        SemanticsProperties.SelectableGroup
    )
  }

  /**
   * A node without Selected state counts as not selected.
   */
  private val SemanticsNode.isSelected: Boolean
    get() = config.getOrElse(SemanticsProperties.Selected) { false }

  private fun CollectionInfo.toRangeInfo(): AccessibilityInfo.RangeInfo {
    return AccessibilityInfo.RangeInfo.create(
        this.rowCount,
        this.columnCount,
        false,
        0
    )
  }

  /**
   * Returns true when the summed distances between neighbouring items are larger horizontally
   * than vertically.
   */
  private fun List<SemanticsNode>.isEvenlySpaced(): Boolean {
    // Zero or one item counts as horizontal.
    if (size < 2) {
      return true
    }

    val spacing = mutableListOf<Offset>()
    var previous = this[0]
    for (i in 1 until size) {
      val next = this[i]
      val offset =
          Offset(
              abs(
                  previous.boundsInRoot.topLeft.x - next.boundsInRoot.topLeft.x
              ),
              abs(
                  previous.boundsInRoot.topLeft.y - next.boundsInRoot.topLeft.y
              )
          )
      spacing.add(offset)
      previous = next
    }
    val totalSpacing = spacing.reduce { total, element -> total + element }

    // When the totals are equal, the result is false, so the layout is treated as vertical.
    return totalSpacing.y < totalSpacing.x
  }

}
