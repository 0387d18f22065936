package app.brinetix

import com.robortgabriel.cachymns.brinetix.FragmentBrinetix

internal fun bindingOf(brinetix: FragmentBrinetix) = brinetix.binding

internal fun viewModelOf(brinetix: FragmentBrinetix) = brinetix.viewModel
