package service

// 订单接口 (OrderRepository.api): the code calls none of its methods; orders go through MarketApi
interface OrderApi
