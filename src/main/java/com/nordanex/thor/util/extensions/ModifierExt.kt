package com.nordanex.thor.util.extensions

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * Sets both the content description and test tag for a composable modifier.
 * Also exposes test tags as resource ids.
 *
 * @param tag The tag to set as both content description and test tag
 * @return Modifier with the semantics and test tag applied
 */
@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.setTagAndId(tag: String): Modifier = this
    .semantics(mergeDescendants = false) {
        // Accessibility services read the tag as the spoken description.
        contentDescription = tag
        // Lets UI Automator find the node by its test tag as a resource id.
        testTagsAsResourceId = true
    }
    .testTag(tag)
