package app.news.binder

/**
 * A row of a news list: a news item or an ad slot; the adapter picks the binder by its class.
 */
abstract class ListItem
