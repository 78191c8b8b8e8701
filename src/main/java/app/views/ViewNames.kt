package app.views

// The shared bindings under the names the order, address and market screens import them by.
typealias TitleBarBinding = titlebar.TitleBarBinding
typealias BundleAction = binding.ActivityNavHostBinding
