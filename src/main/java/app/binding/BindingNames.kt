package app.binding

// The shared title bar under the name the policy page imports it by.
typealias TitleBarBinding = titlebar.TitleBarBinding
