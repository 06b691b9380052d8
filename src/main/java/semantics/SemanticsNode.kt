package semantics

import androidx.compose.ui.node.LayoutNode
import geometry.Rect
import layout.boundsInWindow
import layout.findRootCoordinates
import nodes.NodeCoordinator
import nodes.requireCoordinator
import ui.ModifierNode

/**
 * Wraps one layout node's semantics config; replaced nodes are synthetic and have no real layout
 * subtree of their own.
 */
class SemanticsNode(
    internal val layoutNode: ModifierNode,
    val mergingEnabled: Boolean,
    internal val node: LayoutNode,
    val unmergedConfig: SemanticsConfiguration,
) {
    internal var replaced = false
    internal var parent: SemanticsNode? = null

    val nodeId: Int = node.semanticsId

    /**
     * Flattens the children into list: merging children are added whole, plain ones are descended
     * into, and clearing ones are dropped with their subtree.
     */
    fun collectChildren(list: MutableList<SemanticsNode>) {
        val children: List<SemanticsNode> = getUnmergedChildren(false)
        for (i in children.indices) {
            val child = children[i]
            if (child.isMergingSemantics()) {
                list.add(child)
            } else if (!child.unmergedConfig.isClearingSemantics) {
                child.collectChildren(list)
            }
        }
    }

    /**
     * Bounds in root coordinates; Rect.Zero when there is no coordinator or its tail is detached.
     */
    fun globalBounds(): Rect {
        val outerSemantics = getOuterCoordinator()
        return if (outerSemantics != null && outerSemantics.tail.isAttached) {
            findRootCoordinates(outerSemantics).localBoundingBoxOf(outerSemantics, true)
        } else {
            Rect.Zero
        }
    }

    fun localBounds(): Rect {
        val outerSemantics = getOuterCoordinator()
        return if (outerSemantics != null && outerSemantics.tail.isAttached) {
            boundsInWindow(outerSemantics)
        } else {
            Rect.Zero
        }
    }

    /**
     * A merging node reports its nearest merging descendants instead of its direct children,
     * because everything between them is folded into its own config.
     */
    fun getChildren(
        includeDeactivatedNode: Boolean,
        includeFakeNodes: Boolean,
    ): List<SemanticsNode> {
        // A clearing node hides its whole subtree unless deactivated nodes are asked for.
        if (!includeDeactivatedNode && unmergedConfig.isClearingSemantics) {
            return emptyList()
        }
        return if (isMergingSemantics()) {
            val list = ArrayList<SemanticsNode>()
            collectChildren(list)
            list
        } else {
            getUnmergedChildren(includeFakeNodes)
        }
    }

    /**
     * Walks the layout tree under root and stops at the first descendant on each branch that has
     * its own semantics; children for which B() is false are skipped along with their subtree.
     */
    fun collectUnmergedSemanticsNodes(
        root: LayoutNode,
        outResults: ArrayList<SemanticsNode>,
    ) {
        val children = root.s()
        for (i in 0 until children.size) {
            val child = children.content[i] as LayoutNode
            if (child.B()) {
                // 8: child carries its own semantics node
                if (child.z.d(8)) {
                    outResults.add(createSemanticsNode(child, mergingEnabled))
                } else {
                    collectUnmergedSemanticsNodes(child, outResults)
                }
            }
        }
    }

    /**
     * Replaced nodes have no coordinator, so they borrow their merging parent's.
     */
    internal fun getOuterCoordinator(): NodeCoordinator? {
        if (replaced) {
            return getMergingParent()?.getOuterCoordinator()
        }
        val lastChildWrapper = outerMergingSemantics(node)
        return requireCoordinator(lastChildWrapper ?: layoutNode, 8)
    }

    /**
     * Builds a synthetic child whose config comes only from applyCallback. Its id is offset by
     * 1000000000 for fake-node keys and by 2000000000 otherwise, keeping it apart from real ids.
     * For example, nodeId 7 becomes 1000000007 or 2000000007.
     */
    internal fun createReplacement(
        fakeNodeKey: FakeNodeKey?,
        applyCallback: (SemanticsConfiguration) -> Unit,
    ): SemanticsNode {
        val unmergedConfig: SemanticsConfiguration =
            SemanticsConfiguration().also { config ->
                config.isMergingSemanticsOfDescendants = false
                config.isClearingSemantics = false
                applyCallback(config)
            }
        return SemanticsNode(
                layoutNode = CallbackSemanticsNode(applyCallback),
                mergingEnabled = false,
                node =
                    LayoutNode(
                        nodeId +
                            if (fakeNodeKey != null) 1000000000 else 2000000000,
                        true,
                    ),
                unmergedConfig = unmergedConfig,
            )
            .also {
                // Marks the node as replaced, which makes getUnmergedChildren return empty and
                // getOuterCoordinator use the parent.
                it.replaced = true
                it.parent = this
            }
    }

    /**
     * Non-merging nodes return the live config itself and not a copy, so callers must not mutate
     * it.
     */
    internal fun copyConfig(): SemanticsConfiguration {
        val unmergedConfig: SemanticsConfiguration = unmergedConfig
        if (!isMergingSemantics()) return unmergedConfig
        return SemanticsConfiguration().also { config ->
            config.isMergingSemanticsOfDescendants =
                unmergedConfig.isMergingSemanticsOfDescendants
            config.isClearingSemantics = unmergedConfig.isClearingSemantics
            // The node's own props are copied before the descendants are merged in, so merge
            // policies see them as the starting value.
            config.props.putAll(unmergedConfig.props)
            mergeConfigInto(config)
        }
    }

    /**
     * An explicit parent (set on replacements) wins. Otherwise, with merging on, the nearest
     * ancestor that merges its descendants is used, and failing that the nearest ancestor with
     * semantics.
     */
    internal fun getMergingParent(): SemanticsNode? {
        val parent0 = parent
        if (parent0 != null) {
            return parent0
        }
        val inFilteredSubtree: LayoutNode? =
            if (mergingEnabled) {
                generateSequence(node.parent) { it.parent }
                    .firstOrNull { it.n()?.isMergingSemanticsOfDescendants == true }
            } else null
        val parentLayout: LayoutNode? =
            inFilteredSubtree
                ?: generateSequence(node.parent) { it.parent }
                    .firstOrNull { it.z.d(8) }
        if (parentLayout == null) {
            return null
        }
        return createSemanticsNode(parentLayout, mergingEnabled)
    }

    internal fun isMergingSemantics(): Boolean {
        return mergingEnabled && unmergedConfig.isMergingSemanticsOfDescendants
    }

    /**
     * True only for a real node with no children whose ancestors all do not merge descendants.
     */
    internal fun hasNoSemanticsAncestor(): Boolean {
        if (!replaced) {
            if (getChildren(false, true).isEmpty()) {
                val isMergingSemanticsAnyAncestor: Boolean =
                    generateSequence(node.parent) { it.parent }
                        .any { it.n()?.isMergingSemanticsOfDescendants == true }
                return !isMergingSemanticsAnyAncestor
            }
        }
        return false
    }

    internal fun getUnmergedChildren(
        includeFakeNodes: Boolean,
    ): List<SemanticsNode> {
        if (replaced) {
            return emptyList()
        }
        val list: ArrayList<SemanticsNode> = ArrayList()
        collectUnmergedSemanticsNodes(node, list)
        if (!includeFakeNodes) {
            return list
        }
        val unmergedConfig: SemanticsConfiguration = unmergedConfig
        val fc: FakeNodeKey? =
            unmergedConfig.props[SemanticsProperties.FakeNodeKey] as FakeNodeKey?
        if (fc != null && unmergedConfig.isMergingSemanticsOfDescendants && list.isNotEmpty()) {
            list.add(createReplacement(fc) { didAdd -> didAdd.props[SemanticsProperties.FakeNodeKey] = fc })
        }
        if (unmergedConfig.props.containsKey(SemanticsProperties.ContentDescription) &&
            list.isNotEmpty() &&
            unmergedConfig.isMergingSemanticsOfDescendants
        ) {
            // Only the first content description is lifted into a replacement, which is inserted
            // at index 0 so it comes before the real children.
            val descriptions = unmergedConfig.props[SemanticsProperties.ContentDescription] as List<*>?
            val possibleChild: String? = descriptions?.firstOrNull() as String?
            if (possibleChild != null) {
                list.add(
                    0,
                    createReplacement(null) { didAdd ->
                        didAdd.props[SemanticsProperties.ContentDescription] = listOf(possibleChild)
                    },
                )
            }
        }
        return list
    }

    /**
     * Folds non-merging descendants into config via each key's mergePolicy; a null merge result
     * leaves the old value. Merging children keep their own props, and a clearing node merges
     * nothing.
     */
    fun mergeConfigInto(config: SemanticsConfiguration) {
        if (!unmergedConfig.isClearingSemantics) {
            val children: List<SemanticsNode> = getUnmergedChildren(false)
            for (i in children.indices) {
                val child = children[i]
                if (!child.isMergingSemantics()) {
                    for ((key, value) in child.unmergedConfig.props) {
                        @Suppress("UNCHECKED_CAST") val key0 = key as SemanticsPropertyKey<Any?>
                        val oldValue = config.props[key0]
                        val newValue = key0.mergePolicy(oldValue, value)
                        if (newValue != null) {
                            config.props[key0] = newValue
                        }
                    }
                    child.mergeConfigInto(config)
                }
            }
        }
    }
}
