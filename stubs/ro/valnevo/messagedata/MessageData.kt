// Stand-in for MessageData from another library of the same maker, which no registry serves.
// Nothing here calls a member of it, so it has none.
package ro.valnevo.messagedata

class MessageData
